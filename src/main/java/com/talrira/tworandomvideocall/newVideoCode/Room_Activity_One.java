/*
 * Room screen that joins the shared SocketManager, turns a rooms response into RoomItem objects,
 * offers drawer navigation, shows a rating dialog once the opening interstitial closes, and starts
 * ConnectActivity from four call buttons. onCreate creates the session, then showInterstitialAd
 * (which also inflates the layout through initBinding), then BindService, then setupViews, which
 * reads views through binding. The socket listener added in BindService is removed in onDestroy.
 * ratingStars is shared between the star handlers, which write it, and the rate button, which
 * reads it.
 */
package com.talrira.tworandomvideocall.newVideoCode;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talrira.tworandomvideocall.AppController;
import com.talrira.tworandomvideocall.R;
import com.talrira.tworandomvideocall.activity.Activity_Second;
import com.talrira.tworandomvideocall.exit.More_Activity;
import com.talrira.tworandomvideocall.livevideocall.LiveVideoCall.ConnectActivity;
import com.talrira.tworandomvideocall.olddesign.FakeCall.ActivityMain2;
import com.talrira.tworandomvideocall.olddesign.MainActivity;
import com.talrira.tworandomvideocall.utils.CommonClass;
import com.talrira.tworandomvideocall.utils.RxScheduler;
import com.talrira.tworandomvideocall.utils.SingleClickListener;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.adsCode.AllOnlySDKAds;
import com.sdk.ads.adsCode.onInterstitialAdsClose;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.RoomBinding;
import unnamed.BindingActivity;
import unnamed.SocketListener;
import unnamed.SocketManager;
import unnamed.SocketMessage;
import unnamed.SessionManager;
import unnamed.RoomItem;

/**
 * As a SocketListener it receives socket events through onSocketMessage and call.
 */
public class Room_Activity_One extends BindingActivity<RoomBinding> implements SocketListener {


    public SessionManager session;
    public int selectedScreen = -1;

    /**
     * Null until the first rooms response; each response replaces it with a new list.
     */
    public ArrayList<RoomItem> rooms;
    public Dialog rateDialog;
    /**
     * Defaults to 5, so pressing Rate without tapping a star takes the store branch.
     */
    public int ratingStars = 5;



    /**
     * Adds this activity as a listener on the singleton before asking it to connect.
     */
    public void BindService() {
        SocketManager socket = SocketManager.getInstance();
        socket.addListener(this);
        socket.connect();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = new SessionManager(Room_Activity_One.this);


        // Must run before setupViews: it calls initBinding, and setupViews attaches every listener
        // through binding.
        showInterstitialAd();

        BindService();

        setupViews();


    }

    public final void setupViews() {

        // The underline span covers the whole text, trailing space included; flags 0.
        SpannableString content = new SpannableString("Privacy Policy ");
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        binding.txtPrivacyPolicy.setText(content);
        binding.txtPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent k = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/"));
                startActivity(k);
            }
        });

        // Lays the room list out in two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(Room_Activity_One.this, 2);
        binding.rvRooms.setLayoutManager(gridLayoutManager);


        AllCommonAds.NativeAd(Room_Activity_One.this, binding.nativeAdContainer, binding.nativeAdLayout);


        // Toggles the side drawer on the left
        binding.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.drawer.isDrawerOpen(Gravity.LEFT))
                    binding.drawer.closeDrawer(Gravity.LEFT);
                else
                    binding.drawer.openDrawer(Gravity.LEFT);
            }
        });


        AllOnlySDKAds.SdkDialogAds(Room_Activity_One.this, findViewById(R.id.MoreApp), R.drawable.banner, More_Activity.class);
        binding.btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawer.closeDrawers();
                CommonClass.getApp(Room_Activity_One.this, getPackageName());
            }
        });

        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawer.closeDrawers();
                CommonClass.share(Room_Activity_One.this);
            }
        });


        binding.btnPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawer.closeDrawers();
                Intent k = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/"));
                startActivity(k);
            }
        });


        AllOnlySDKAds.SdkDialogAds(Room_Activity_One.this, findViewById(R.id.llfreegift), R.drawable.banner, More_Activity.class);
        // While the session is registered, this tap only closes the drawer.
        binding.btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawer.closeDrawers();
                if (!session.isRegistered())
                    startActivity(new Intent(Room_Activity_One.this, Register_Activity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });

        binding.btnMainScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawer.closeDrawers();
                selectedScreen = 0;
                openSelectedScreen();
            }
        });
        binding.btnFakeCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawer.closeDrawers();
                startActivity(new Intent(Room_Activity_One.this, ActivityMain2.class));
            }
        });


        // The four buttons pass 1 to 4 to startVideoCall.
        binding.btnCallOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startVideoCall(1);
            }
        });

        binding.btnCallTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startVideoCall(2);
            }
        });

        binding.btnCallThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startVideoCall(3);
            }
        });


        binding.btnCallFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startVideoCall(4);
            }
        });


    }

    /**
     * Loading, layout inflation and showing happen in this order; the rate dialog appears only
     * through onAdsClose, once the interstitial closes.
     */
    public final void showInterstitialAd() {
        AllAdsKeyPlace.LoadInterstitialAds(Room_Activity_One.this);
        initBinding(R.layout.activity_room_one);
        AllAdsKeyPlace.ShowInterstitialAdsWithListener(this, new onInterstitialAdsClose() {
            @Override
            public void onAdsClose() {
                showRateDialog();
            }
        });
    }

    public void showRateDialog() {

        rateDialog = new Dialog(this, R.style.fulldialograte);
        rateDialog.setContentView(R.layout.rate_dialog);

        DisplayMetrics display = getDisplayMetrics(this);
        // Sets the width to 95% of the screen width, truncated to int: a 1080 px wide screen gives
        // 1026.
        int width = (int) (display.widthPixels * 0.95);

        WindowManager.LayoutParams params = rateDialog.getWindow().getAttributes();
        params.width = width;

        // Dismisses the dialog, then branches on ratingStars. For 4 or 5 it opens the store page
        // for this package; message and duration are switched first, so if no activity can handle
        // the store URI the catch shows the long failure toast. For 1 to 3 only the short success
        // toast is shown.
        rateDialog.findViewById(R.id.txtRate).setOnClickListener(v -> {
            rateDialog.dismiss();
            String message = "Your Review is successfully Submitted";
            int duration = Toast.LENGTH_SHORT;
            if (this.ratingStars > 3) {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                message = "unable to find app";
                duration = Toast.LENGTH_LONG;
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, message, duration).show();
                }
            } else {
                Toast.makeText(this, message, duration).show();
            }
        });

        ImageView str1 = (ImageView) this.rateDialog.findViewById(R.id.str1);
        ImageView str2 = (ImageView) this.rateDialog.findViewById(R.id.str2);
        ImageView str3 = (ImageView) this.rateDialog.findViewById(R.id.str3);
        ImageView str4 = (ImageView) this.rateDialog.findViewById(R.id.str4);
        ImageView str5 = (ImageView) this.rateDialog.findViewById(R.id.str5);
        // Each star handler sets ratingStars to its own position and fills stars 1 to n while
        // emptying the rest; tapping str3, for example, gives 3 filled and 2 empty stars.
        str1.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                ratingStars = 1;
                str1.setImageResource(R.drawable.fillstar);
                str2.setImageResource(R.drawable.unfillstar);
                str3.setImageResource(R.drawable.unfillstar);
                str4.setImageResource(R.drawable.unfillstar);
                str5.setImageResource(R.drawable.unfillstar);

            }
        });
        str2.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                ratingStars = 2;

                str1.setImageResource(R.drawable.fillstar);
                str2.setImageResource(R.drawable.fillstar);
                str3.setImageResource(R.drawable.unfillstar);
                str4.setImageResource(R.drawable.unfillstar);
                str5.setImageResource(R.drawable.unfillstar);


            }
        });
        str3.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                ratingStars = 3;

                str1.setImageResource(R.drawable.fillstar);
                str2.setImageResource(R.drawable.fillstar);
                str3.setImageResource(R.drawable.fillstar);
                str4.setImageResource(R.drawable.unfillstar);
                str5.setImageResource(R.drawable.unfillstar);

            }
        });
        str4.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                ratingStars = 4;

                str1.setImageResource(R.drawable.fillstar);
                str2.setImageResource(R.drawable.fillstar);
                str3.setImageResource(R.drawable.fillstar);
                str4.setImageResource(R.drawable.fillstar);
                str5.setImageResource(R.drawable.unfillstar);

            }
        });
        str5.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                ratingStars = 5;

                str1.setImageResource(R.drawable.fillstar);
                str2.setImageResource(R.drawable.fillstar);
                str3.setImageResource(R.drawable.fillstar);
                str4.setImageResource(R.drawable.fillstar);
                str5.setImageResource(R.drawable.fillstar);

            }
        });

        // Closes the dialog without changing ratingStars.
        rateDialog.findViewById(R.id.txtNo).setOnClickListener(v -> rateDialog.dismiss());

        rateDialog.show();
        // The dismiss listener is attached after show and calls dismiss again on the dialog it
        // receives.
        rateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dialog.dismiss();
            }
        });

    }


    /**
     * Fills a new DisplayMetrics from the default display of the window service of the given
     * context.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }


    @Override
    public void onBackPressed() {
        // super is not called, so leaving this screen is left to CloseActivityWithAds.
        AllAdsKeyPlace.CloseActivityWithAds(Room_Activity_One.this, "True");
    }

    @Override
    public void onResume() {
        // Unlike Register_Activity, the current activity is recorded before the framework resume.
        AppController.getInstance().currentActivity = this;
        super.onResume();
    }

    /**
     * Same routing as Register_Activity.openScreen, except that case 1 first logs the session's
     * user id at error level.
     */
    public void openScreen(int i) {
        Intent appIntent = null;
        switch (i) {
            case 0:
                if (session.getStatus().equals("3") || session.getStatus().equals("2") || session.getStatus().equals("0")) {
                    appIntent = new Intent(Room_Activity_One.this, MainActivity.class);
                }
                break;

            case 1:
                Log.e("TAG", session.getUserId());
                appIntent = new Intent(Room_Activity_One.this, Activity_Second.class);
                break;

        }
        if (appIntent != null) {
            appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(appIntent);
        }
    }

    public void openSelectedScreen() {
        openScreen(selectedScreen);
    }


    /**
     * Empty; room data arrives through call.
     */
    @Override
    public void onSocketMessage(SocketMessage msg) {

    }

    /**
     * Reads args[0] as a JSONObject and switches on its "en" name; only the rooms response is
     * handled and other names fall through. A cast or JSON failure is caught and printed, and
     * because rooms is replaced before the loop, a failure partway through leaves the rooms parsed
     * up to that point.
     */
    @Override
    public void call(final Object... args) {
        JSONObject e = (JSONObject) args[0];
        try {
            String name = e.getString("en");
            switch (name) {
                case "dartush_roomsResponse":
                    JSONObject dataHolder = e.getJSONObject("data");
                    JSONArray rooms = dataHolder.getJSONArray("room");
                    this.rooms = new ArrayList<>();
                    for (int index = 0; index < rooms.length(); ++index) {
                        JSONObject data = rooms.getJSONObject(index);
                        Random random = new Random();
                        // Random online count between 1100 and 5000
                        int onlineCount = random.nextInt(3901) + 1100;
                        RoomItem room = new RoomItem();

                        // Stored as a string; nextInt returning 0 gives "1100", and returning 3900
                        // gives "5000".
                        room.setOnlineCount("" + onlineCount);

                        room.setRoom(data.getString("room"));
                        room.setBannerImg(data.getString("banner_img"));
                        room.setIconImg(data.getString("icon_img"));
                        room.setInfo(data.getString("info"));
                        // Ids are 1-based positions in the response, so the first room gets "1".
                        room.setId(index + 1 + "");
                        room.setPortraitBanner(data.getString("portrait_banner"));
                        this.rooms.add(room);
                    }
                    RxScheduler.runOnUi(o -> {

                    });
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    /**
     * Removes the listener added in BindService, so the singleton SocketManager no longer calls
     * back into this activity.
     */
    public void unregisterSocket() {
        SocketManager.getInstance().removeListener(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the listener is detached only once the framework teardown
        // has returned.
        unregisterSocket();

    }


    /**
     * Before starting ConnectActivity it resets the shared static flags: DirectCall to 0,
     * PremiumCall to false and GoAppCall to true. It also clears the session's current room, then
     * starts ConnectActivity with NEW_TASK and CLEAR_TOP.
     */
    public void startVideoCall(int position){
        AllAdsKeyPlace.DirectCall = 0;
        CommonClass.PremiumCall = false;
        CommonClass.GoAppCall = true;
        session.setCurrentRoom("");
        Intent intent = new Intent(Room_Activity_One.this, ConnectActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

}
