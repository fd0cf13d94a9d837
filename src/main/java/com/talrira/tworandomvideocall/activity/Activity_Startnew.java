/*
 * Runs the home screen of a video-call app. It gates first use behind a terms-and-age dialog,
 * shows ads, and routes taps on its entry layouts and drawer items to other screens. During init
 * it reads preferences, may show the terms and update dialogs, binds views and calls loadAds.
 * loadAds posts the package name to a server-config URL; the reply's address is stored and
 * BindService connects the shared SocketManager with this activity as listener. Socket events
 * reach call: a register reply stores the user profile and triggers sendConfig, and the config
 * reply then stores server settings in prefs. Entry taps set pendingIndex, then
 * checkPermissionsAndProceed either opens openScreen at once or requests permissions, and
 * onRequestPermissionsResult completes the step.
 */
package com.talrira.tworandomvideocall.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import com.talrira.tworandomvideocall.AppController;
import com.talrira.tworandomvideocall.R;
import com.talrira.tworandomvideocall.WebSocket.WebSocketConstData;
import com.talrira.tworandomvideocall.exit.More_Activity;
import com.talrira.tworandomvideocall.exit.New_Exit_Activity;
import com.talrira.tworandomvideocall.newVideoCode.Register_Activity;
import com.talrira.tworandomvideocall.newVideoCode.Room_Activity_One;
import com.talrira.tworandomvideocall.olddesign.FakeCall.ActivityMain2;
import com.talrira.tworandomvideocall.olddesign.MainActivity;
import com.talrira.tworandomvideocall.utils.CommonClass;
import com.talrira.tworandomvideocall.utils.SingleClickListener;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.adsCode.AllOnlySDKAds;
import com.sdk.ads.sdkData.AppPrefrence;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityStack;
import unnamed.BaseLayoutActivity;
import unnamed.SessionManager;
import unnamed.SkipDialogBinding;
import unnamed.SocketListener;
import unnamed.SocketManager;
import unnamed.SocketMessage;
import unnamed.UpdateDialog;

/**
 * Implements SocketListener so that, once BindService registers it, the shared SocketManager can
 * deliver parsed events through call and connection changes through onSocketMessage.
 */
public class Activity_Startnew extends BaseLayoutActivity implements SocketListener {

    public LinearLayout moreAppLayout;
    public RelativeLayout adviceLayout, goAppLayout, joinRoomLayout;
    public ImageView freeImage, freeImageSecond, drawerImage;

    public SessionManager prefs;
    public AppPrefrence appPreference;
    public DrawerLayout drawerLayout;
    /**
     * JSON body of the server-info POST, built in fetchServerInfo and read back by that request's
     * getBody override; while it is null, no body is sent.
     */
    public String requestBody;

    public Dialog termsDialog;
    /**
     * Mirror the two terms-dialog checkboxes and start false; the Ok button is enabled only when
     * both are true. Only the checkbox click listeners change them.
     */
    public boolean termsChecked = false, ageChecked = false;

    public FrameLayout nativeAdContainer, nativeAdContainerSecond;
    public JsonObjectRequest jsonRequest;
    /**
     * Created in init before loadAds runs, because fetchServerInfo adds its request to this queue.
     */
    public RequestQueue requestQueue;
    /**
     * Order matters: onRequestPermissionsResult applies the call config on the first entry,
     * CAMERA, alone.
     */
    public String[] permissions = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Set on entry to fetchServerInfo; loadAds skips the fetch once this is true.
     */
    public boolean apiCalled = false;
    /**
     * -1 means no screen is waiting. 0 and 1 are the two indexes openScreen handles.
     */
    public int pendingIndex = -1;  // store which layout was clicked
    /**
     * Null until showTermsDialog runs; onRequestPermissionsResult relies on that to tell whether
     * the dialog was ever created.
     */
    public CheckBox termsCheckBox, ageCheckBox;

    @Override
    public int getLayoutId() {
        return R.layout.activity_startnew;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        init();
    }

    /**
     * Order matters: prefs and appPreference come first because the terms, update and fetch steps
     * read them, and bindViews must run before loadAds and the listener setup, which both use the
     * bound views.
     */
    public final void init() {

        prefs = new SessionManager(this);
        appPreference = new AppPrefrence(this);
        // The terms dialog appears only when Skip_Show is "off" (any case) and the stored
        // acceptance flag is exactly "false"; a stored "true" or any other value skips it.
        if (appPreference.getSkip_Show().equalsIgnoreCase("off")) {
            if ((prefs.getTermsAccepted().contentEquals("false"))) {
                showTermsDialog();
            }
        }

        AllAdsKeyPlace.LoadInterstitialAds(this);
        requestQueue = Volley.newRequestQueue(this);
        // The interstitial is loaded on every start but shown here only when the launching intent
        // carries my_boolean_key as true; a missing extra counts as false.
        if (getIntent().getBooleanExtra("my_boolean_key", false)) {
            AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        }
        try {
            // The latest version is kept as a string. For example, app version 5 with latest "7"
            // shows the dialog. With "7a", parseInt throws, the exception is caught and printed,
            // and no dialog appears.
            if (prefs.getAppVersion() < Integer.parseInt(prefs.getLatestVersion())) {
                showUpdateDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        bindViews();
        loadAds();

        AllOnlySDKAds.SdkDialogAds(Activity_Startnew.this, moreAppLayout, R.drawable.banner, More_Activity.class);
        // Both home entries only record their index and defer to checkPermissionsAndProceed, so
        // the target screen opens either at once or after the permission answer.
        adviceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pendingIndex = 0;
                checkPermissionsAndProceed();
            }
        });
        goAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pendingIndex = 1;  // store which layout was clicked
                checkPermissionsAndProceed();
            }
        });
        joinRoomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Registered users go straight to the room screen and others to registration.
                // FLAG_ACTIVITY_CLEAR_TOP removes activities above the target if it is already in
                // the task.
                if (prefs.isRegistered()) {
                    startActivity(new Intent(Activity_Startnew.this, Room_Activity_One.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

                } else {
                    startActivity(new Intent(Activity_Startnew.this, Register_Activity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

                }
            }
        });

        drawerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On API 23 and above, the drawer is toggled only once all five permissions are
                // granted (storage only below Android 13, which refuses it to every app).
                // Otherwise the permissions are requested and this tap ends. Below API 23 there
                // is no runtime check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(Activity_Startnew.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                            || (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(Activity_Startnew.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                            || ContextCompat.checkSelfPermission(Activity_Startnew.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(Activity_Startnew.this, Manifest.permission.MODIFY_AUDIO_SETTINGS) != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(Activity_Startnew.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        // This tap does not touch pendingIndex. While it is -1, the answer to this
                        // request opens no screen, and the drawer itself is not opened after a
                        // grant; the user must tap again.
                        requestPermissions(permissions, 100);
                        return;
                    } else {
                        if (getDrawerLayout(Activity_Startnew.this).isDrawerOpen(Gravity.LEFT)) {
                            getDrawerLayout(Activity_Startnew.this).closeDrawer(Gravity.LEFT);
                            return;
                        }
                    }
                } else {
                    if (getDrawerLayout(Activity_Startnew.this).isDrawerOpen(Gravity.LEFT)) {
                        getDrawerLayout(Activity_Startnew.this).closeDrawer(Gravity.LEFT);
                        return;
                    }
                }
                getDrawerLayout(Activity_Startnew.this).openDrawer(Gravity.LEFT);
            }
        });

        // Each drawer item closes all drawers before acting, so the drawer is not left open when
        // the user returns.
        findViewById(R.id.llrateapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDrawerLayout(Activity_Startnew.this).closeDrawers();
                Activity_Startnew.openMarket(Activity_Startnew.this, getPackageName());
            }
        });
        AllOnlySDKAds.SdkDialogAds(Activity_Startnew.this, findViewById(R.id.llfreegift), R.drawable.banner, More_Activity.class);

        findViewById(R.id.llshareapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDrawerLayout(Activity_Startnew.this).closeDrawers();
                Activity_Startnew.shareApp(Activity_Startnew.this);
            }
        });

        findViewById(R.id.llpolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDrawerLayout(Activity_Startnew.this).closeDrawers();
                String url = "https://app-privacy.example/";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        // Same registration routing as joinRoomLayout, reached from the drawer.
        findViewById(R.id.llcallvideo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDrawerLayout(Activity_Startnew.this).closeDrawers();
                if (prefs.isRegistered()) {
                    startActivity(new Intent(Activity_Startnew.this, Room_Activity_One.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

                } else {
                    startActivity(new Intent(Activity_Startnew.this, Register_Activity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

                }
            }
        });

        // Drawer shortcut for index 0; it takes the same permission path as adviceLayout.
        findViewById(R.id.lladvicecall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDrawerLayout(Activity_Startnew.this).closeDrawers();
                pendingIndex = 0;
                checkPermissionsAndProceed();
            }
        });
        findViewById(R.id.llfakecall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDrawerLayout(Activity_Startnew.this).closeDrawers();
                startActivity(new Intent(Activity_Startnew.this, ActivityMain2.class));
            }
        });
    }

    /**
     * Static accessor used by the listeners; it returns null if called before bindViews.
     */
    public static DrawerLayout getDrawerLayout(Activity_Startnew activity_startnew) {
        return activity_startnew.drawerLayout;
    }

    /**
     * Sends the config request as {en: event name, data: {package, Id, app_name}}. The reply comes
     * back through call under the same event name. It is sent from call after a register reply, so
     * Id is the user id stored just before. Any JSON or send exception is printed and swallowed.
     */
    public void sendConfig() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("package", "com.talrira.tworandomvideocall");
            jsonObject.put("Id", prefs.getUserId());
            jsonObject.put("app_name", getString(R.string.app_name));
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("en", "video_call_Mini_App_config");
            jsonObject1.put("data", jsonObject);
            SocketManager.getInstance().send(jsonObject1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from both the success and the error path of fetchServerInfo, so a socket connection
     * is attempted whether or not a new server address was stored. Each call initializes the
     * manager, adds this activity as a listener and then connects.
     */
    public void BindService() {
        SocketManager.getInstance().initialize();
        SocketManager.getInstance().addListener(this);
        SocketManager.getInstance().connect();
    }

    /**
     * Must run before any listener setup or ad loading in init; every later use of these fields
     * assumes it has run.
     */
    public final void bindViews() {
        drawerLayout = findViewById(R.id.drawer_layout);
        drawerImage = findViewById(R.id.imgDrawer);

        adviceLayout = findViewById(R.id.linadvice);
        goAppLayout = findViewById(R.id.goapp);
        joinRoomLayout = findViewById(R.id.joinroom);

        moreAppLayout = findViewById(R.id.MoreApp);
        freeImage = findViewById(R.id.imgFree);
        freeImageSecond = findViewById(R.id.imgFree1);

        nativeAdContainer = findViewById(R.id.nativeAdContainer);
        nativeAdContainerSecond = findViewById(R.id.nativeAdContainer1);
    }

    /**
     * Posts {"package": ...} as JSON to url. The reply's URL and PORT become the stored server
     * address, and the socket is bound in every outcome.
     */
    public final void fetchServerInfo(String url) {
        apiCalled = true;

        // If building the JSON throws, requestBody keeps its current value, which is null on the
        // first call, so the POST goes out without a body.
        try {
            JSONObject con = new JSONObject();
            con.put("package", "com.talrira.tworandomvideocall");
            requestBody = con.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The JSON argument is null; the actual body comes from the getBody override below, which
        // sends requestBody.
        jsonRequest = new JsonObjectRequest(Request.Method.POST, Uri.parse(url).buildUpon().toString(), null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {

                    // Stores URL + ":" + PORT; for example, URL "host" and PORT "3000" give
                    // "host:3000". If either key is missing, getString throws, nothing is stored
                    // and BindService is skipped on this path.
                    prefs.setServerAddress(response.getString("URL") + ":" + response.getString("PORT"));
                    Log.e("sadsd", "==" + response.getString("URL") + ":" + response.getString("PORT"));
                    BindService();
                } catch (Exception e) {
                    Log.e("sachih", "asd");
                    e.printStackTrace();
                }
            }
        }, error -> {
            // The socket is bound on any error as well, so a failed lookup does not stop the
            // connection attempt; only the address update is lost.
            BindService();

            error.printStackTrace();

            NetworkResponse errorRes = error.networkResponse;
            if (error instanceof ServerError && errorRes != null) {
                try {
                    String res = new String(errorRes.data,
                            HttpHeaderParser.parseCharset(
                                    errorRes.headers));

                    new JSONObject(res);
                    Log.e("", "");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (error instanceof TimeoutError
                    || error instanceof ServerError
                    || error instanceof AuthFailureError
                    || error instanceof ParseError) {
            } else if (error instanceof NoConnectionError) {
            } else if (error instanceof NetworkError) {
            }

        }) {

            @Override
            public byte[] getBody() {

                try {
                    // Returning null sends an empty body. The "utf-8" encoding here matches the
                    // charset declared in getBodyContentType.
                    return requestBody == null ? null : requestBody.getBytes("utf-8");

                } catch (Exception uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

        };

        // 30000 ms initial timeout, zero retries, backoff multiplier 1: a single attempt that
        // waits at most 30 s before the error listener runs.
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
        jsonRequest.setTag("MY_TAG");
        requestQueue.add(jsonRequest);
    }

    /**
     * The dialog is full-screen and ignores both outside taps and back, so the user can leave it
     * only by accepting with Ok or by declining with No.
     */
    public void showTermsDialog() {
        // Marks the dialog as open; it changes to "StrClosedgal" only when acceptance completes in
        // the Ok handler or in onRequestPermissionsResult.
        CommonClass.Stropengalcheckad = "Stropengal";

        termsDialog = new Dialog(Activity_Startnew.this, R.style.fulldialograte);
        termsDialog.setContentView(R.layout.dialog_termcon);
        termsDialog.setCanceledOnTouchOutside(false);
        termsDialog.setCancelable(false);
        TextView txt2 = termsDialog.findViewById(R.id.txt2);
        TextView txt4 = termsDialog.findViewById(R.id.txt4);
        TextView txtOk = termsDialog.findViewById(R.id.txtOk);

        txt2.setPaintFlags(txt2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txt2.setText(HtmlCompat.fromHtml("Terms Condition", HtmlCompat.FROM_HTML_MODE_LEGACY));

        // Opening the terms page writes "false" again, so acceptance is recorded only through Ok
        // or the permission result.
        txt2.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                prefs.setTermsAccepted("false");
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("http://app-terms.example/teamsofuse.html"));
                startActivity(i);
            }
        });

        txt4.setPaintFlags(txt4.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txt4.setText(HtmlCompat.fromHtml("Privacy Policy", HtmlCompat.FROM_HTML_MODE_LEGACY));

        txt4.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                String url = "https://app-privacy.example/";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        termsCheckBox = termsDialog.findViewById(R.id.simpleCheckBox);
        ageCheckBox = termsDialog.findViewById(R.id.simpleCheckBoxsec);
        // Both checkbox listeners apply the same rule: Ok is grey and disabled unless both flags
        // are true, otherwise red and enabled. Example: terms ticked and age not gives grey;
        // ticking age then gives red.
        termsCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (termsCheckBox.isChecked()) {
                    termsChecked = true;
                } else {
                    termsChecked = false;
                }
                if (!termsChecked || !ageChecked) {
                    txtOk.setTextColor(Color.parseColor("#BDBDBD"));
                    txtOk.setClickable(false);
                    txtOk.setEnabled(false);
                } else {
                    txtOk.setTextColor(Color.parseColor("#FF0000"));
                    txtOk.setClickable(true);
                    txtOk.setEnabled(true);
                }
            }
        });

        ageCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ageCheckBox.isChecked()) {
                    ageChecked = true;
                } else {
                    ageChecked = false;
                }
                if (!termsChecked || !ageChecked) {
                    txtOk.setTextColor(Color.parseColor("#BDBDBD"));
                    txtOk.setClickable(false);
                    txtOk.setEnabled(false);
                } else {
                    txtOk.setClickable(true);
                    txtOk.setEnabled(true);
                    txtOk.setTextColor(Color.parseColor("#FF0000"));
                }
            }
        });


        // Declining stores "false", and finishAffinity closes this activity and those below it in
        // the task.
        termsDialog.findViewById(R.id.txtNo).setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                prefs.setTermsAccepted("false");
                termsDialog.dismiss();
                finishAffinity();
            }
        });
        // With both boxes ticked, acceptance is stored and the dialog closes. With terms ticked
        // but age not, a toast appears and the dialog stays, yet the permission step below still
        // runs. With terms unticked, only the terms toast appears.
        txtOk.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                if (termsCheckBox.isChecked()) {
                    if (ageCheckBox.isChecked()) {
                        CommonClass.Stropengalcheckad = "StrClosedgal";

                        prefs.setTermsAccepted("true");

                        termsDialog.dismiss();
                    } else {
                        Toast.makeText(Activity_Startnew.this, "Please Check you are 18+ or not", Toast.LENGTH_SHORT).show();
                    }
                    // If WebSocketConstData's permissions are already held, its data step runs
                    // now. Otherwise they are requested with code 100, and
                    // onRequestPermissionsResult runs that step once the first one is granted.
                    if (WebSocketConstData.hasPermissions(Activity_Startnew.this, WebSocketConstData.PERMISSIONS)) {
                        WebSocketConstData.data(Activity_Startnew.this);
                    } else {
                        ActivityCompat.requestPermissions(Activity_Startnew.this, WebSocketConstData.PERMISSIONS, 100);
                    }
                } else {
                    Toast.makeText(Activity_Startnew.this, "Please Agree to the Terms and Conditions", Toast.LENGTH_SHORT).show();
                }
            }
        });
        termsDialog.show();
        termsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens the store page through the market: scheme. When no app can handle it,
     * ActivityNotFoundException is caught and nothing else happens.
     */
    public static void openMarket(Context context, String package_name) {
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + package_name));
        try {
            context.startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Static wrapper so drawer listeners can open the share chooser.
     */
    public static void shareApp(Activity_Startnew context) {
        context.openShareChooser();
    }

    /**
     * Shares plain text with the app name as subject and a store link built from the running
     * package name; any failure to start the chooser is printed and ignored.
     */
    public final void openShareChooser() {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            share.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n");
            startActivity(Intent.createChooser(share, "choose com"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadAds() {
        // The server-info fetch, which leads to the socket connection, runs only when Skip_Show is
        // "off", the same condition that allows the terms dialog. Otherwise this activity binds no
        // socket. The native ad loads in every case.
        if (appPreference.getSkip_Show().equalsIgnoreCase("off")) {
            if (!apiCalled) {
                fetchServerInfo(prefs.getServerConfigUrl());
            }
        }
        AllCommonAds.NativeAd(Activity_Startnew.this, nativeAdContainer, freeImage);

    }

    public void showUpdateDialog() {
        UpdateDialog.Builder builder;
        // A "true" force_download (any case) builds a dialog that cannot be cancelled, sets no
        // negative text, and whose negative action finishes the task.
        if (prefs.getForceDownload().equalsIgnoreCase("true")) {
            builder = new UpdateDialog.Builder(this);
            builder.setTitle("Version Update");
            builder.setMessage("Latest version are now available...\nPlease Update Now. ");
            builder.setPositiveButtonColor("#FF4081");
            builder.setPositiveButtonText("Update Now");
            builder.setNegativeButtonColor("#FFA9A7A8");
            builder.setGif(R.drawable.dialog_gif6);
            builder.setCancelable(false);
            builder.setPositiveListener(new UpdateDialog.Listener() {

                @Override
                public void onClick() {
                    try {
                        // Uses the fixed package string rather than getPackageName(); a missing
                        // store app is caught and ignored.
                        Intent appStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.talrira.tworandomvideocall"));
                        startActivity(appStoreIntent);
                    } catch (ActivityNotFoundException activityNotFound) {
                    }
                }
            });
            builder.setNegativeListener(new UpdateDialog.Listener() {

                @Override
                public void onClick() {
                    finishAffinity();
                }
            });

        } else {
            // Without forced download, the dialog can be cancelled and Cancel runs an empty
            // listener, so the user simply stays on this screen.
            builder = new UpdateDialog.Builder(this);
            builder.setTitle("Version Update");
            builder.setMessage("Latest version are now available...\nPlease Update Now. ");
            builder.setPositiveButtonColor("#FF4081");
            builder.setPositiveButtonText("Update Now");
            builder.setNegativeButtonText("Cancel");
            builder.setNegativeButtonColor("#FFA9A7A8");
            builder.setGif(R.drawable.dialog_gif6);
            builder.setCancelable(true);
            builder.setPositiveListener(new UpdateDialog.Listener() {

                @Override
                public void onClick() {
                    try {
                        Intent appStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.talrira.tworandomvideocall"));
                        startActivity(appStoreIntent);
                    } catch (ActivityNotFoundException activityNotFound) {
                    }

                }
            });
            builder.setNegativeListener(new UpdateDialog.Listener() {

                @Override
                public void onClick() {

                }
            });
        }

        builder.build();
    }


    @Override
    public void call(Object... args) {
        // Each event is a JSON object in args[0] with its name under "en" and its payload under
        // "data". Names other than the two cases are ignored, and any cast or parse failure is
        // printed and dropped.
        JSONObject data = (JSONObject) args[0];
        Log.e("sachihi", "sas" + data);
        try {
            String methodName = data.getString("en");
            switch (methodName) {
                case "video_call_Mini_App_config":
                    JSONObject object = data.getJSONObject("data");
                    // A config reply resets registerStatus to 0, reopening the gate that the
                    // register case checks before it stores a profile.
                    AppController.getInstance().registerStatus = 0;
                    try {
                        // Keys are read in order. A missing key throws and skips the rest,
                        // including setting callsocket to 1, so earlier settings can stay stored
                        // without the later ones.
                        JSONObject dataobj = object.getJSONObject("config_data");
                        prefs.setForceDownload(dataobj.getString("force_download"));
                        prefs.setS3WebUrl(dataobj.getString("s3_web_url"));
                        prefs.setRtcServerUrl(dataobj.getString("GoogleRTC_server_url"));
                        prefs.setWebSocketUrl(dataobj.getString("web_socket_url"));
                        prefs.setCertificateDownloadFlag(dataobj.getString("certificate_download_flag"));
                        prefs.setCertificateDownloadPath(dataobj.getString("certificate_download_path"));
                        CommonClass.callsocket = 1;
                        Log.e("Doneeee", "DOnnn");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    break;
                case "video_call_Mini_App_register":
                    JSONObject jsonData = data.getJSONObject("data");
                    // The socket id is stored from every register reply, even when registerStatus
                    // blocks the profile update.
                    CommonClass.SocketId = jsonData.getString("socketid");
                    if (AppController.getInstance().registerStatus == 0) {
                        prefs.setUserId(jsonData.getString("Id"));
                        prefs.setNickname(jsonData.getString("nickname"));
                        prefs.setLoginType(jsonData.getString("login_type"));
                        prefs.setProfilePic(jsonData.getString("pp"));
                        sendConfig();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onSocketMessage(SocketMessage message) {
        // On disconnect, registerStatus is reset to 0 before reconnecting, so a register reply
        // after the reconnect passes the check in call and sends config again.
        if (message.isDisconnected()) {
            AppController.getInstance().registerStatus = 0;
            AppController.getInstance().reconnect();
        }
    }

    @Override
    public void onBackPressed() {
        // The exit screen is used only when the promoted-app list is not empty, the user country is
        // in the block list and Exit_Show is "on". Every other case shows the exit dialog.
        if (ActivityStack.allApps.size() != 0) {
            if (appPreference.getBlockCountry().contains(appPreference.getUSerCountry())) {
                if (appPreference.getExit_Show().equalsIgnoreCase("on")) {
                    startActivity(new Intent(Activity_Startnew.this, New_Exit_Activity.class));
                } else {
                    showExitDialog();
                }
            } else {

                showExitDialog();
            }
        } else {
            showExitDialog();
        }
    }

    public void openScreen(int index) {
        Intent intent;

        // Any index other than 0 or 1, including -1, matches no case and opens nothing.
        switch (index) {
            case 0:
                // Index 0 opens MainActivity only for session statuses "0", "2" and "3". Any other status
                // does nothing.
                if (prefs.getStatus().equals("3") || prefs.getStatus().equals("2") || prefs.getStatus().equals("0")) {
                    startActivity(new Intent(Activity_Startnew.this, MainActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
                break;
            case 1:
                Log.e("TAG", prefs.getUserId());
                // Index 1 opens Activity_Second with no status check.
                intent = new Intent(Activity_Startnew.this, Activity_Second.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 100 is used by the drawer button, both entry layouts and the terms dialog.
        // An entry layout's tap leaves pendingIndex set, so once everything it checks is granted,
        // its screen opens; any answer then clears pendingIndex for the next request.
        if (requestCode == 100) {
            // the terms dialog is only created when it has been shown
            if (ageCheckBox != null) {
                // Runs for every code-100 answer once the terms dialog exists, whichever element
                // asked. A ticked age box completes acceptance even if the answer came from the
                // drawer or an entry layout.
                if (ageCheckBox.isChecked()) {
                    CommonClass.Stropengalcheckad = "StrClosedgal";
                    prefs.setTermsAccepted("true");
                    termsDialog.dismiss();
                } else {
                    Toast.makeText(this, "Please Check you are 18+ or not", Toast.LENGTH_SHORT).show();

                }
            }
            // Only the first result is checked here. For this activity's own permissions array
            // that is CAMERA, so the other four may still be denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                WebSocketConstData.data(Activity_Startnew.this);
            } else {
                Toast.makeText(Activity_Startnew.this, "Permission Denied", Toast.LENGTH_SHORT).show();

            }
            // granted starts true only when a screen is waiting and results arrived. Each result
            // must then be granted, except storage on Android 13 and above. Example: pendingIndex
            // 1 on API 34, storage denied, the other four granted: granted stays true and
            // openScreen(1) runs. An empty result array, as after an interrupted request, leaves
            // it false.
            boolean granted = pendingIndex != -1 && grantResults.length > 0;
            for (int i = 0; i < grantResults.length; i++) {
                granted &= grantResults[i] == PackageManager.PERMISSION_GRANTED
                        || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[i]));
            }
            if (granted) {
                openScreen(pendingIndex);
            }
            // Cleared after every code-100 answer, so a later request from the drawer or the terms
            // dialog cannot reopen a screen chosen earlier.
            pendingIndex = -1;
        }
    }

    /**
     * Below API 23 the screen opens at once. Otherwise it opens only if all five permissions are
     * already granted (storage only below Android 13, which refuses it to every app); else they
     * are requested, and the screen opens once onRequestPermissionsResult sees them granted.
     */
    public void checkPermissionsAndProceed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.MODIFY_AUDIO_SETTINGS) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permissions, 100);
                return;
            }
        }
        openScreen(pendingIndex);  // only open if permissions are granted
    }

    /**
     * Builds a new dialog on every back press. Stay and close only dismiss it, and back can also
     * dismiss it because only outside taps are blocked.
     */
    public void showExitDialog() {
        Dialog mDialog = new Dialog(Activity_Startnew.this, R.style.fulldialog);
        SkipDialogBinding binding;
        LayoutInflater inflater = LayoutInflater.from(Activity_Startnew.this);
        binding = DataBindingUtil.inflate(inflater, R.layout.skip_dialog, null, false);
        mDialog.setContentView(binding.getRoot());
        mDialog.setCanceledOnTouchOutside(false);

        AllCommonAds.NativeBanner(Activity_Startnew.this, binding.adContainer, binding.adView);
        binding.stayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        binding.exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();

                // Exit leads to the thank-you screen only when the user country is in the block
                // list and Thanku_Show is "on"; finish then removes only this activity. Every
                // other case ends the task with finishAffinity.
                if (appPreference.getBlockCountry().contains(appPreference.getUSerCountry())) {
                    if (appPreference.getThanku_Show().equalsIgnoreCase("on")) {
                        startActivity(new Intent(Activity_Startnew.this, Activity_ThankYou.class));
                        finish();
                    } else {
                        finishAffinity();
                    }
                } else {

                    finishAffinity();
                }
            }
        });
        // The new-call button is hidden and gets no listener in this dialog.
        binding.newCallButton.setVisibility(View.GONE);
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        // Any exception from show is caught and ignored, so a back press cannot crash at this
        // point.
        try {
            mDialog.show();
        } catch (Exception ignored) {
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, not only on create, so AppController points at this screen again
        // whenever the user returns to it.
        AppController.getInstance().currentActivity = this;
        CommonClass.Strfakeopen = "faslee";

    }
}
