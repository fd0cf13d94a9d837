/*
 * Shows a home screen whose cards and drawer entries lead to the room or registration screens,
 * MainActivity, ActivityMain2, the store page, a share sheet and a web page, with ads loaded on
 * creation and on exit. Views are bound in initViews, then setupScreen loads a native ad and
 * attaches the listeners, which read the session created first. Two paths depend on five runtime
 * permissions: the drawer button asks for any missing ones before it toggles, and the advice entry
 * stores pendingAction before requestPermissionsThenProceed, which runs handlePendingAction only
 * once all are granted. Back either resets shared CommonClass counters and opens
 * Activity_Startnew, or leaves through the ad library.
 */
package com.talrira.tworandomvideocall.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.talrira.tworandomvideocall.R;
import com.talrira.tworandomvideocall.exit.More_Activity;
import com.talrira.tworandomvideocall.newVideoCode.Register_Activity;
import com.talrira.tworandomvideocall.newVideoCode.Room_Activity_One;
import com.talrira.tworandomvideocall.olddesign.FakeCall.ActivityMain2;
import com.talrira.tworandomvideocall.olddesign.MainActivity;
import com.talrira.tworandomvideocall.utils.CommonClass;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.adsCode.AllOnlySDKAds;

import unnamed.BaseLayoutActivity;
import unnamed.SessionManager;

/**
 * Screen with a left-edge drawer; its layout comes from getLayoutId and its setup starts in
 * onViewCreated.
 */
public class Activity_Second extends BaseLayoutActivity {
    public ImageView imgDrawer;
    public RelativeLayout ccvideocall,ccadvice,ccfake;
    public DrawerLayout drawer_layout;
    public SessionManager sessionManager;
    public ImageView imgFree,imgFree1;


    /**
     * Action run once permissions are granted: -1 means none, 0 opens MainActivity if the session
     * status allows, 1 logs the session's user id. It stays set after a permission request, so a
     * later call to requestPermissionsThenProceed still runs it.
     */
    public int pendingAction = -1;
    /**
     * All five must be granted before any gated action runs; the runtime checks below test exactly
     * these five, storage only below Android 13.
     */
    public String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    /**
     * Not given a listener here; SdkDialogAds wires it with a banner drawable and More_Activity.
     */
    public LinearLayout MoreApp;

    public FrameLayout nativeAdContainer,nativeAdContainer1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_second;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {


        // Views must be bound first, because setupScreen passes nativeAdContainer and imgFree to
        // the ad loader and attaches listeners to the bound views; in the other order those would
        // still be null.
        initViews();

        setupScreen();
    }

    public final void setupScreen() {
        // imgFree is handed to the native ad call together with nativeAdContainer.
        AllCommonAds.NativeAd(Activity_Second.this,nativeAdContainer,imgFree);
        setupClickListeners();
    }

    /**
     * Opens the store page through the market: scheme. If no installed app handles that scheme,
     * nothing opens.
     */
    public static void openMarket(Context context, String strAppId) {

        Intent openAppIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + strAppId));
        try {
            context.startActivity(openAppIntent);
        } catch (ActivityNotFoundException e) {
            // The failure is only printed, so the user gets no feedback.
            e.printStackTrace();
        }
    }

    public final void initViews() {

        // The session is created before the listeners that read isRegistered and getStatus are
        // attached.
        sessionManager = new SessionManager(Activity_Second.this);
        // Interstitial loading starts just before the on-create show call.
        AllAdsKeyPlace.LoadInterstitialAds(Activity_Second.this);

        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(Activity_Second.this);



        // Each id must exist in activity_second, or findViewById returns null and the later
        // listener calls on that view fail.
        ccvideocall = findViewById(R.id.ccvideocall);
        ccadvice = findViewById(R.id.ccadvice);
        drawer_layout = findViewById(R.id.drawer_layout);
        imgDrawer = findViewById(R.id.imgDrawer);
        ccfake = findViewById(R.id.ccfake);
        imgFree = findViewById(R.id.imgFree);
        imgFree1 = findViewById(R.id.imgFree1);
        MoreApp = findViewById(R.id.MoreApp);
        nativeAdContainer = findViewById(R.id.nativeAdContainer);
        nativeAdContainer1 = findViewById(R.id.nativeAdContainer1);

    }

    public final void setupClickListeners() {


        // The drawer toggles only when all permissions pass; if any is missing it asks for them
        // instead and the drawer stays as it is, so another tap is needed after granting.
        imgDrawer.setOnClickListener(view -> {
            // Below Android 6 permissions are granted at install, so the drawer toggles directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                // From Android 13 on, storage counts as granted without a check.
                int storagePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? PackageManager.PERMISSION_GRANTED : ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                int phoneStatePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
                int modifyAudioPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.MODIFY_AUDIO_SETTINGS);
                int recordAudioPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);

                if (cameraPermission != PackageManager.PERMISSION_GRANTED
                        || storagePermission != PackageManager.PERMISSION_GRANTED
                        || phoneStatePermission != PackageManager.PERMISSION_GRANTED
                        || modifyAudioPermission != PackageManager.PERMISSION_GRANTED
                        || recordAudioPermission != PackageManager.PERMISSION_GRANTED) {

                    // Request code 100 is the same one requestPermissionsThenProceed uses.
                    requestPermissions(permissions, 100);
                } else {
                    // A tap closes an open drawer and opens a closed one.
                    if (drawer_layout.isDrawerOpen(Gravity.LEFT)) {
                        drawer_layout.closeDrawer(Gravity.LEFT);
                    } else {
                        drawer_layout.openDrawer(Gravity.LEFT);
                    }
                }
            } else {
                if (drawer_layout.isDrawerOpen(Gravity.LEFT)) {
                    drawer_layout.closeDrawer(Gravity.LEFT);
                } else {
                    drawer_layout.openDrawer(Gravity.LEFT);
                }
            }
        });

        // Registered users go to Room_Activity_One and others to Register_Activity; the drawer's
        // call entry makes the same choice.
        ccvideocall.setOnClickListener(view -> {
            Intent login = null;
            if (sessionManager.isRegistered()) {
                login = new Intent(Activity_Second.this, Room_Activity_One.class);
            } else {
                login = new Intent(Activity_Second.this, Register_Activity.class);}
            // NEW_TASK with CLEAR_TOP brings back an existing instance of the target and removes
            // the activities above it.
            startActivity(login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        });


        AllOnlySDKAds.SdkDialogAds(Activity_Second.this,MoreApp,R.drawable.banner, More_Activity.class);

        ccadvice.setOnClickListener(view -> {
            startActivity(new Intent(Activity_Second.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

        });
        // Opens ActivityMain2 without the flags the other cards add.
        ccfake.setOnClickListener(view -> {
            startActivity(new Intent(Activity_Second.this, ActivityMain2.class));

        });
        // Each drawer entry closes the drawer through getDrawerLayout before it acts.
        findViewById(R.id.llrateapp).setOnClickListener(view -> {
            getDrawerLayout(Activity_Second.this).closeDrawers();
            openMarket(Activity_Second.this,getPackageName());
        });
        AllOnlySDKAds.SdkDialogAds(Activity_Second.this,findViewById(R.id.llfreegift),R.drawable.banner, More_Activity.class);
        findViewById(R.id.llshareapp).setOnClickListener(view -> {
            getDrawerLayout(Activity_Second.this).closeDrawers();
            CommonClass.share(Activity_Second.this);

        });

        // Opens the policy page with an ACTION_VIEW intent in whichever app handles web links.
        findViewById(R.id.llpolicy).setOnClickListener(view -> {
            getDrawerLayout(Activity_Second.this).closeDrawers();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://privacy-policy.example/"));
            startActivity(i);
        });

        findViewById(R.id.llcallvideo).setOnClickListener(v -> {
            getDrawerLayout(this).closeDrawers();
            Intent login = null;
            if (sessionManager.isRegistered()) {
                login = new Intent(Activity_Second.this, Room_Activity_One.class);
            } else {
                login = new Intent(Activity_Second.this, Register_Activity.class);}
            startActivity(login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        });


        // Only this entry sets pendingAction, here to 0, before the permission check runs it.
        findViewById(R.id.lladvicecall).setOnClickListener(v -> {
            getDrawerLayout(this).closeDrawers();
            pendingAction = 0;
            requestPermissionsThenProceed();
        });


        findViewById(R.id.llfakecall).setOnClickListener(view -> {
            getDrawerLayout(Activity_Second.this).closeDrawers();
            startActivity(new Intent(Activity_Second.this, ActivityMain2.class));
        });
    }

    // Asks for any missing permission; once all are granted, runs the pending action.
    public void requestPermissionsThenProceed() {
        // Runs the same five checks as the drawer button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            // Android 13 and later refuse storage to every app, so it is not waited for there.
            int storagePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? PackageManager.PERMISSION_GRANTED : ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int phoneStatePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
            int modifyAudioPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.MODIFY_AUDIO_SETTINGS);
            int recordAudioPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
            if (cameraPermission != PackageManager.PERMISSION_GRANTED
                    || storagePermission != PackageManager.PERMISSION_GRANTED
                    || phoneStatePermission != PackageManager.PERMISSION_GRANTED
                    || modifyAudioPermission != PackageManager.PERMISSION_GRANTED
                    || recordAudioPermission != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(permissions, 100);
            } else {
                // All granted: the stored action runs at once.
                handlePendingAction(pendingAction);
            }
        } else {
            // Before Android 6 the action runs without any check.
            handlePendingAction(pendingAction);
        }
    }

    /**
     * Any value other than 0 or 1, such as the initial -1, does nothing.
     */
    public void handlePendingAction(int action) {
        if (action == 0) {
            // Status "0", "2" or "3" opens MainActivity; "1" or any other string opens nothing.
            if (sessionManager.getStatus().equals("3") || sessionManager.getStatus().equals("2") || sessionManager.getStatus().equals("0")) {
                startActivity(new Intent(Activity_Second.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        } else if (action == 1) {
            // Writes the user id at error level under the tag TAG.
            Log.e("TAG", sessionManager.getUserId());
        }
    }

    @Override
    public void onBackPressed() {
        // Compares the shared CommonClass flag; on a match the three shared counters go back to 0
        // before Activity_Startnew opens, otherwise the screen exits through CloseActivityWithAds
        // with the string True.
        if(CommonClass.Strfakeopen.equals("fakecallda")){
            CommonClass.intbackpresss = 0;
            CommonClass.callbindd = 0;
            CommonClass.showcallads = 0;
            // super.onBackPressed is not called on either path, so back handling rests entirely on
            // these calls.
            startActivity(new Intent(this, Activity_Startnew.class));
        }
        else {
            AllAdsKeyPlace.CloseActivityWithAds(Activity_Second.this,"True");
        }
    }

    /**
     * Static accessor used by the drawer listeners; it returns the field as it stands, so it is
     * null until initViews has run.
     */
    public static DrawerLayout getDrawerLayout(Activity_Second activity_Second) {
        return activity_Second.drawer_layout;

    }
}
