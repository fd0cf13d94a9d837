/*
 * Shows a three-column grid of app links, asks for terms and age consent on first use, and starts
 * the realtime socket connection. onCreate may show an interstitial ad, then init creates the
 * session store and Volley queue, shows the consent dialog if needed, loads a native banner and
 * posts the package name to the server-config URL. The reply, or any error, leads to BindService,
 * which registers this activity with SocketManager and connects. Socket events then arrive in
 * call(): a register event stores the profile and triggers sendAppConfig, and the config event
 * stores server settings. AppController.registerStatus is shared state that decides whether a
 * register event is acted on.
 */
package com.talrira.tworandomvideocall.exit;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.talrira.tworandomvideocall.AppController;
import com.talrira.tworandomvideocall.R;
import com.talrira.tworandomvideocall.WebSocket.WebSocketConstData;
import com.talrira.tworandomvideocall.activity.Activity_Startnew;
import com.talrira.tworandomvideocall.utils.CommonClass;
import com.talrira.tworandomvideocall.utils.SingleClickListener;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.sdkData.AllHotlink;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SocketListener;
import unnamed.SocketManager;
import unnamed.SocketMessage;
import unnamed.SessionManager;
import unnamed.SkipActivityAnimationBinding;
import unnamed.ActivityStack;
import unnamed.BindingActivity;
import unnamed.SkipItemFileBinding;

/**
 * Serves as both the screen and a socket listener; it is registered in BindService and removed in
 * onDestroy, so socket callbacks reach it only between those two points.
 */
public class Skip_Activity extends BindingActivity<SkipActivityAnimationBinding> implements SocketListener{

    /**
     * Built in setupHotlinks over the static hotlinks list and attached to the grid there.
     */
    public HotlinkAdapter adapter;
    /**
     * Static, so it is shared by every instance and replaced each time setupHotlinks runs.
     */
    public static ArrayList<AllHotlink> hotlinks;
    public Dialog termsDialog;
    public CheckBox termsCheckBox, ageCheckBox;
    public JsonObjectRequest request;
    public RequestQueue requestQueue;
    public String requestBody;
    /**
     * Guards init so one instance posts the server-config request at most once; it is set inside
     * requestServerInfo before the request is queued.
     */
    public boolean requestSent = false;
    public SessionManager prefs;

    /**
     * These two flags mirror the dialog's checkboxes, and the OK button is enabled only while both
     * are true.
     */
    public boolean ageConfirmed = false;
    public boolean termsAgreed = false;

    @Override
    public void onBackPressed() {
        // Resets the shared call flag, then opens the start screen with the ad flag false and
        // finishes, so this screen leaves the back stack.
        CommonClass.callbindd = 0;
        Intent intent = new Intent(Skip_Activity.this, Activity_Startnew.class);
        intent.putExtra("my_boolean_key", false);
        startActivity(intent);
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.skip_activity_animation);
        // Defaults to false when the extra is absent, so the interstitial is loaded and shown only
        // when the caller asks for it.
        boolean isFrag = getIntent().getBooleanExtra("my_boolean_key", false);
        Log.e("jhgvhf", "" + isFrag);
        if (isFrag) {
            AllAdsKeyPlace.LoadInterstitialAds(this);
            AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        }
        // init runs first because it creates prefs, which the socket callbacks and dialog handlers
        // read.
        init();
        setupHotlinks();
    }

    /**
     * Builds the grid data from all app links followed by shuffled copies of the cross-platform
     * list, then wires the grid and the start button.
     */
    public final void setupHotlinks() {
        SpannableString content = new SpannableString("Privacy Policy");
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        hotlinks = new ArrayList<>();
        hotlinks.addAll(ActivityStack.allHotlinks);
        // Collections.shuffle reorders the shared ActivityStack.crossPlatformData list in place, so
        // its order changes for every other reader of that list.
        Collections.shuffle(ActivityStack.crossPlatformData);
        hotlinks.addAll(ActivityStack.crossPlatformData);

        // Short lists get the shuffled links repeated more often to fill the grid
        if (hotlinks.size() <= 10) {
            for (int i = 0; i < 5; i++) {
                Collections.shuffle(ActivityStack.crossPlatformData);
                hotlinks.addAll(ActivityStack.crossPlatformData);
            }
        } else if (hotlinks.size() <= 20) {
            for (int i = 0; i < 3; i++) {
                Collections.shuffle(ActivityStack.crossPlatformData);
                hotlinks.addAll(ActivityStack.crossPlatformData);
            }
        } else if (hotlinks.size() <= 30) {
            for (int i = 0; i < 2; i++) {
                Collections.shuffle(ActivityStack.crossPlatformData);
                hotlinks.addAll(ActivityStack.crossPlatformData);
            }
        } else {
            Collections.shuffle(ActivityStack.crossPlatformData);
            hotlinks.addAll(ActivityStack.crossPlatformData);
        }

        // Three columns: the 22 items from the example fill 7 full rows plus 1 item in an eighth
        // row.
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new Skip_Activity.HotlinkAdapter(this, hotlinks, true);
        this.binding.recyclerView.setAdapter(adapter);

        this.binding.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike onBackPressed, this passes true and does not finish, so this screen stays
                // below the start screen.
                CommonClass.callbindd = 0;
                startActivity(new Intent(Skip_Activity.this, Activity_Startnew.class).putExtra("my_boolean_key", true));
            }
        });
    }

    /**
     * Sends {"en": config event, "data": {package, Id, app_name}} over the socket; Id comes from
     * prefs, which the register case fills just before calling this.
     */
    public void sendAppConfig() {
        try {
            JSONObject sendingShopdata = new JSONObject();
            sendingShopdata.put("package", "com.talrira.tworandomvideocall");
            sendingShopdata.put("Id", prefs.getUserId());
            sendingShopdata.put("app_name", getString(R.string.app_name));

            JSONObject sendingData = new JSONObject();
            sendingData.put("en", "video_call_Mini_App_config");
            sendingData.put("data", sendingShopdata);

            // The reply carries the same event name and is handled in call() under the config case.
            SocketManager.getInstance().send(sendingData);

        } catch (Exception e) {
            // A JSON failure is only printed, and nothing is sent.
            e.printStackTrace();
        }
    }

    /**
     * The listener is added before connect(), so this activity is already registered when the
     * connection opens.
     */
    public void BindService() {
        // Called from both the success and error callbacks of requestServerInfo, so the socket is
        // started even when the config fetch fails and prefs keep the previous server address.
        SocketManager.getInstance().initialize();
        SocketManager.getInstance().addListener(Skip_Activity.this);
        SocketManager.getInstance().connect();
    }

    public void releaseService() {
        // Only removes this listener; this method does not close the connection.
        SocketManager.getInstance().removeListener(Skip_Activity.this);
    }

    @Override
    public void onSocketMessage(SocketMessage state) {
        // On a disconnect, registerStatus goes back to 0 so the next register event is handled
        // again, and AppController starts a reconnect.
        if (state.isDisconnected()) {
            AppController.getInstance().registerStatus = 0;
            AppController.getInstance().reconnect();
        }
    }

    @Override
    public void call(Object... args) {
        // The first argument is expected to be the JSON message; a missing "en" key throws and
        // lands in the outer catch.
        JSONObject obj = (JSONObject) args[0];
        Log.e("sachihi", "sas" + obj);
        try {
            String eventName = obj.getString("en");
            // The switch has no default case, so any event name other than the two below is ignored.
            switch (eventName) {
                case "video_call_Mini_App_register": {
                    // New user registration data received
                    JSONObject data = obj.getJSONObject("data");
                    // The socket id is updated on every register event, whatever registerStatus
                    // is.
                    CommonClass.SocketId = data.getString("socketid");
                    // Profile fields are stored and the config is requested only while
                    // registerStatus is 0. The config reply and a socket restart both set it back
                    // to 0.
                    if (AppController.getInstance().registerStatus == 0) {
                        // Each getString throws if its key is missing; setters that already ran
                        // keep their values, while the rest and sendAppConfig are skipped.
                        prefs.setUserId(data.getString("Id"));
                        prefs.setNickname(data.getString("nickname"));
                        prefs.setLoginType(data.getString("login_type"));
                        prefs.setProfilePic(data.getString("pp"));
                        sendAppConfig();
                    }
                    break;
                }
                case "video_call_Mini_App_config": {
                    //Config Data Receive
                    JSONObject data = obj.getJSONObject("data");
                    // Reset before parsing, so a later register event is processed even if
                    // config_data is malformed.
                    AppController.getInstance().registerStatus = 0;
                    try {
                        // If any of the six keys is missing, the values stored before it remain,
                        // later ones are skipped and callsocket is not set.
                        JSONObject serverconfig = data.getJSONObject("config_data");
                        prefs.setForceDownload(serverconfig.getString("force_download"));
                        prefs.setS3WebUrl(serverconfig.getString("s3_web_url"));
                        prefs.setRtcServerUrl(serverconfig.getString("GoogleRTC_server_url"));
                        prefs.setWebSocketUrl(serverconfig.getString("web_socket_url"));
                        prefs.setCertificateDownloadFlag(serverconfig.getString("certificate_download_flag"));
                        prefs.setCertificateDownloadPath(serverconfig.getString("certificate_download_path"));
                        // Set only after all six settings were stored.
                        CommonClass.callsocket = 1;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inner class so it can reach the activity; it shows one logo and name per link and opens that
     * package on tap.
     */
    public class HotlinkAdapter extends RecyclerView.Adapter<HotlinkAdapter.ViewHolder> {
        public ArrayList<AllHotlink> items = new ArrayList();
        public Activity context;

        public HotlinkAdapter(Skip_Activity activity, ArrayList<AllHotlink> items, boolean isSingleLine) {
            this.context = activity;
            // Keeps the passed list itself, so items and hotlinks are the same object.
            this.items = items;
            LayoutInflater mInflater = LayoutInflater.from(this.context);
        }

        @Override
        public HotlinkAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            ViewDataBinding itemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.skip_item_file, parent, false);
            return new HotlinkAdapter.ViewHolder((SkipItemFileBinding) itemLayoutBinding);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            try {
                final SkipItemFileBinding binding = (SkipItemFileBinding) holder.binding;
                // A marquee scrolls only while the view is selected, so long names slide instead
                // of being cut.
                binding.appNameText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                binding.appNameText.setSelected(true);
                // Glide shows the app logo drawable while loading and again if loading fails. A
                // null logo makes endsWith throw, and the catch then leaves this row's name and
                // click listener unset.
                if (this.items.get(position).getLogo().endsWith(".png") || this.items.get(position).getLogo().endsWith(".jpg")) {
                    Glide.with(this.context).asDrawable().load(this.items.get(position).getLogo()).placeholder(R.drawable.logoapp).error(R.drawable.logoapp).into(binding.appLogoImage);
                } else {
                    Glide.with(this.context).asDrawable().load(this.items.get(position).getLogo()).placeholder(R.drawable.logoapp).error(R.drawable.logoapp).into(binding.appLogoImage);
                }
                binding.appNameText.setText(this.items.get(position).getAppName());
                binding.itemContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener captures the position at bind time and opens the package
                        // name stored at that index.
                        ActivityStack.openApp(HotlinkAdapter.this.context, HotlinkAdapter.this.items.get(position).getPackageName());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {
            // Includes the repeated cross-platform copies, so the count can exceed the number of
            // distinct apps.
            return this.items.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public SkipItemFileBinding binding;

            public ViewHolder(SkipItemFileBinding mBinding) {
                super(mBinding.getRoot());
                this.binding = mBinding;
            }
        }
    }

    public final void init() {
        // Created first because the dialog check and the server-config URL both read it.
        prefs = new SessionManager(this);
        requestQueue = Volley.newRequestQueue(this);

        // Only the exact stored text "false" shows the dialog; any other value skips it.
        if (prefs.getTermsAccepted().contentEquals("false")) {
            showTermsDialog();
        }
        AllCommonAds.NativeBanner(this, this.binding.nativeBannerContainer);
        // False on a fresh instance, so each new screen sends one config request.
        if (!requestSent) {
            requestServerInfo(prefs.getServerConfigUrl());
        }
    }

    // Fetches the socket server address, then binds the socket service
    public final void requestServerInfo(String url) {
        // Set before the request so a repeated init on this instance does not queue a second one.
        requestSent = true;
        try {
            JSONObject sendingShopdata = new JSONObject();
            sendingShopdata.put("package", "com.talrira.tworandomvideocall");
            // The body is {"package": app id}. The request is built with a null JSON body, so the
            // getBody override below is what supplies it.
            requestBody = sendingShopdata.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The URL is parsed and rebuilt without changes; no query parameters are added.
        Uri.Builder builder = Uri.parse(url).buildUpon();
        request = new JsonObjectRequest(
                Request.Method.POST,
                builder.toString(),
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            prefs.setServerAddress(response.getString("URL") + ":" + response.getString("PORT"));
                            Log.e("sadsd", "==" + response.getString("URL") + ":" + response.getString("PORT"));
                            BindService();
                        } catch (Exception e) {
                            Log.e("sachih", "asd");
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Binds first, whatever the error type, so the socket still connects with
                        // the stored address.
                        BindService();
                        error.printStackTrace();
                        NetworkResponse response = error.networkResponse;
                        if (error instanceof ServerError && response != null)
                            try {
                                // Decodes a server error body with the charset named in its
                                // headers and parses it as JSON; decoding and parse failures are
                                // printed.
                                String res = new String(response.data,
                                        HttpHeaderParser.parseCharset(response.headers));
                                JSONObject obj = new JSONObject(res);
                                Log.e("", "");
                            } catch (UnsupportedEncodingException e1) {
                                e1.printStackTrace();
                            } catch (JSONException e2) {
                                e2.printStackTrace();
                            }
                        if (error instanceof TimeoutError ||
                                error instanceof ServerError ||
                                error instanceof AuthFailureError ||
                                error instanceof ParseError ||
                                error instanceof NoConnectionError) {
                        } else if (error instanceof NetworkError) {
                        }
                    }
                }
        ) {
                    @Override
                    public byte[] getBody() {
                        try {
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
        // 30000 ms timeout, 0 retries and backoff 1.0 make this a single attempt that gives up
        // after 30 seconds.
        request.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                1.0F));

        // The tag lets queued requests be cancelled as a group with RequestQueue.cancelAll.
        request.setTag("MY_TAG");
        requestQueue.add(request);
    }
    /**
     * Builds the full-screen consent dialog. It cannot be closed by Back or by an outside touch,
     * so only OK (after acceptance) or No closes it.
     */
    public void showTermsDialog() {
        // Marks the dialog as open in shared state; acceptance sets it to "StrClosedgal".
        CommonClass.Stropengalcheckad = "Stropengal";
        termsDialog = new Dialog(Skip_Activity.this, R.style.fulldialograteterm);
        termsDialog.setContentView(R.layout.dialog_termcon);
        termsDialog.setCanceledOnTouchOutside(false);
        termsDialog.setCancelable(false);
        termsCheckBox = termsDialog.findViewById(R.id.simpleCheckBox);
        ageCheckBox = termsDialog.findViewById(R.id.simpleCheckBoxsec);
        TextView textView = termsDialog.findViewById(R.id.txt2);
        TextView textView2 = termsDialog.findViewById(R.id.txt4);
        TextView okButton = termsDialog.findViewById(R.id.txtOk);
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textView.setText(HtmlCompat.fromHtml("Terms Condition", HtmlCompat.FROM_HTML_MODE_LEGACY));
        textView.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // Opening either policy page stores "false", so acceptance is still required after
                // returning.
                prefs.setTermsAccepted("false");
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://studio-site.example/teamsofuse.html"));
                startActivity(browserIntent);
            }
        });
        textView2.setPaintFlags(textView2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textView2.setText(HtmlCompat.fromHtml("Privacy Policy", HtmlCompat.FROM_HTML_MODE_LEGACY));
        // OK starts disabled; only the checkbox listeners can enable it, once both boxes are
        // ticked.
        okButton.setClickable(false);
        okButton.setEnabled(false);
        textView2.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                prefs.setTermsAccepted("false");
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://legal-pages.example/"));
                startActivity(browserIntent);
            }
        });
        termsCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: ticking only the terms box leaves OK grey and disabled; ticking the age
                // box as well turns it red and enables it, and unticking either disables it again.
                if (termsCheckBox.isChecked()) {
                    termsAgreed = true;
                } else {
                    termsAgreed = false;
                }
                if (termsAgreed && ageConfirmed) {
                    okButton.setTextColor(Color.parseColor("#FF0000"));
                    okButton.setClickable(true);
                    okButton.setEnabled(true);
                } else {
                    okButton.setTextColor(Color.parseColor("#BDBDBD"));
                    okButton.setClickable(false);
                    okButton.setEnabled(false);
                }
            }
        });
        ageCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ageCheckBox.isChecked()) {
                    ageConfirmed = true;
                } else {
                    ageConfirmed = false;
                }
                if (termsAgreed && ageConfirmed) {
                    okButton.setClickable(true);
                    okButton.setEnabled(true);
                    okButton.setTextColor(Color.parseColor("#FF0000"));
                } else {
                    okButton.setTextColor(Color.parseColor("#BDBDBD"));
                    okButton.setClickable(false);
                    okButton.setEnabled(false);
                }
            }
        });
        View txtNo = termsDialog.findViewById(R.id.txtNo);
        txtNo.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // Declining stores "false" and finishAffinity closes this task's activities, which
                // exits the app.
                prefs.setTermsAccepted("false");
                termsDialog.dismiss();
                finishAffinity();
            }
        });
        okButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // Re-reads both checkboxes instead of the flags. The permission step runs whenever
                // the terms box is ticked, using request code 100, which
                // onRequestPermissionsResult matches.
                if (termsCheckBox.isChecked()) {
                    if (ageCheckBox.isChecked()) {
                        CommonClass.Stropengalcheckad = "StrClosedgal";
                        prefs.setTermsAccepted("true");
                        termsDialog.dismiss();
                    } else {
                        Toast.makeText(Skip_Activity.this, "Please Check you are 18+ or not", Toast.LENGTH_SHORT).show();
                    }
                    // If the permissions are already held, the follow-up runs now; otherwise the
                    // system prompt's result arrives in onRequestPermissionsResult.
                    if (WebSocketConstData.hasPermissions(Skip_Activity.this, WebSocketConstData.PERMISSIONS)) {
                        WebSocketConstData.data(Skip_Activity.this);
                    } else {
                        ActivityCompat.requestPermissions(Skip_Activity.this, WebSocketConstData.PERMISSIONS, 100);
                    }
                } else {
                    Toast.makeText(Skip_Activity.this, "Please Agree to the Terms and Conditions", Toast.LENGTH_SHORT).show();
                }
            }
        });
        termsDialog.show();
        termsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(final DialogInterface dialog) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseService();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Repeats the acceptance step from the OK button: consent is saved and the dialog closed
        // only if the age box is ticked.
        if (requestCode == 100) {
            if (ageCheckBox.isChecked()) {
                CommonClass.Stropengalcheckad = "StrClosedgal";
                prefs.setTermsAccepted("true");
                termsDialog.dismiss();
            } else {
                Toast.makeText(Skip_Activity.this, "Please Check you are 18+ or not", Toast.LENGTH_SHORT).show();
            }

            // An empty result array comes from an interrupted request and counts as denied; only
            // the first permission's result is checked.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                WebSocketConstData.data(Skip_Activity.this);
            } else {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void onResume() {
        // Set before super.onResume so AppController refers to this screen while it is in front.
        AppController.getInstance().currentActivity = this;
        super.onResume();
    }
}
