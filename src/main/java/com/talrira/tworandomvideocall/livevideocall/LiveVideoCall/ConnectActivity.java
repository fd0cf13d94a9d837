/*
 * Runs the screen where the user starts a random video call over a shared socket connection.
 * onCreate builds the views, ads and click handlers. onResume registers this activity as a socket
 * listener, connects, and restores the call-ended panel from static CommonClass flags. Tapping a
 * call control sends a find-user event, or shows the stranger dialog when CommonClass.callsocket
 * is not 1. Server replies arrive in call(): register replies save the socket id and profile and
 * request config, config replies store server URLs, and matching find-user replies open
 * One2OneActivity or the dialog. onDestroy stops the counter chain and unregisters the listener.
 */
package com.talrira.tworandomvideocall.livevideocall.LiveVideoCall;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.talrira.tworandomvideocall.AppController;
import com.talrira.tworandomvideocall.R;
import com.talrira.tworandomvideocall.WebSocket.WebSocketConfig;
import com.talrira.tworandomvideocall.WebSocket.WebSocketConstData;
import com.talrira.tworandomvideocall.one2one.One2OneActivity;
import com.talrira.tworandomvideocall.utils.CommonClass;
import com.talrira.tworandomvideocall.utils.RxScheduler;
import com.talrira.tworandomvideocall.utils.SingleClickListener;
import com.nhancv.webrtcpeer.rtc_comm.ws.SocketService;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

import java.util.Random;

import org.json.JSONObject;

import unnamed.ActivityMakecallNewBinding;
import unnamed.BindingActivity;
import unnamed.DialogBuilder;
import unnamed.NetworkChecker;
import unnamed.SessionManager;
import unnamed.SocketListener;
import unnamed.SocketManager;
import unnamed.SocketMessage;

/**
 * SocketListener delivers server events to call() and onSocketMessage(), and
 * WebSocketConnectListener reports the opened socket to WebSocketConnected().
 */
public class ConnectActivity extends BindingActivity implements SocketListener, WebSocketConfig.WebSocketConnectListener {


    /**
     * Assigned by DataBindingUtil in onCreate, so any view access before that point would hit
     * null.
     */
    public ActivityMakecallNewBinding binding;
    public NetworkChecker networkChecker;
    public SessionManager sessionManager;
    /**
     * Stopped and released only while it is playing, on the final back press and in onDestroy.
     */
    public MediaPlayer _ringtonePlayer;

    /**
     * Fills a new DisplayMetrics from the default display; showStrangerDialog uses its width to
     * size the dialog.
     */
    public static DisplayMetrics getDisplayMetrics(Context con) {


        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) con.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;

    }

    /**
     * Adds the listener before connecting, so events from the new connection already reach call();
     * onResume runs this on every resume and onDestroy removes the listener.
     */
    public void BindService() {
        SocketManager.getInstance().addListener(this);
        SocketManager.getInstance().connect();
    }

    /** Runs the counter animation's steps; onDestroy drops the pending one. */
    public Handler counterHandler = new Handler();

    // Every 5 seconds, animates the counter up or down by a random amount from its start value
    public void startCounterAnimation(TextView textView, int i) {

        // The first step runs 5000 ms after the call, not immediately.
        counterHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Random random = new Random();
                // nextInt(40) gives 0..39, so the step is 11..50 inclusive.
                int randomNum = random.nextInt(40) + 11;
                ValueAnimator animator;
                // Even steps count down and odd steps count up from the same base, e.g. with i =
                // 2000, a step of 24 animates 2000 to 1976 and a step of 31 animates 2000 to 2031.
                if (randomNum % 2 == 0) {
                    animator = ValueAnimator.ofInt(i, i - randomNum);
                } else {
                    animator = ValueAnimator.ofInt(i, i + randomNum);
                }
                // The 2000 ms run is shorter than the 5000 ms period, so one run ends before the
                // next starts.
                animator.setDuration(2000);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // Writes every intermediate value, so the text ticks through each integer
                        // between the two ends.
                        textView.setText(animation.getAnimatedValue().toString());
                    }
                });
                animator.start();
                // Posts the next step with the same base value, so this repeats every 5 seconds
                // until the screen is destroyed.
                startCounterAnimation(textView, i);
            }
        }, 5000);
    }


    // call FindUser Api
    public void sendFindUserRequest() {
        try {

            // Identifies the caller by the stored user id plus this app's package; the server's
            // reply carries the same event name and is handled in call().
            JSONObject data = new JSONObject();
            data.put("from", sessionManager.getUserId());
            data.put("package", "com.talrira.tworandomvideocall");

            JSONObject send = new JSONObject();
            send.put("en", "video_call_mini_app_video_find_user");
            send.put("data", data);

            // Sending is fire-and-forget; the match result comes back asynchronously through
            // call(), not as a return value.
            SocketManager.getInstance().send(send);

        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ex) {

                showNoInternetDialog();
                Toast.makeText(this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                ex.printStackTrace();
            }
        }
    }

    /**
     * Reads caller and callee from AppController's session manager rather than this activity's own
     * field; reached from both the reject button and the reject icon.
     */
    public void sendRejectRequest() {
        try {

            JSONObject data = new JSONObject();
            data.put("caller", AppController.getInstance().sessionManager.getUserId());
            data.put("callee", AppController.getInstance().sessionManager.getCalleeId());
            data.put("action", "Reject");
            data.put("action_by", "caller");

            JSONObject send = new JSONObject();
            send.put("en", "dartush_Live_call_action");
            send.put("data", data);

            SocketManager.getInstance().send(send);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Pairs with BindService; after this, socket events no longer reach call().
     */
    public void unregisterSocketListener() {
        SocketManager.getInstance().removeListener(this);
    }

    /**
     * Offline, it shows both a toast and the no-internet dialog and sends nothing; online, it
     * sends the find-user request.
     */
    public final void checkNetworkAndCall() {
        if (!networkChecker.isConnected()) {
            Toast.makeText(this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
            showNoInternetDialog();
        } else {
            binding.callEndLayout.getVisibility();
            sendFindUserRequest();
        }
    }

    public void showNoInternetDialog() {
        new DialogBuilder.NoInternetDialogBuilder(ConnectActivity.this).build().show();
    }

    /**
     * Overwritten on each showStrangerDialog call, so it refers only to the latest dialog.
     */
    public Dialog strangerdialog;

    public void showStrangerDialog() {
        // A new dialog is built on every call; nothing reuses or dismisses an earlier one here.
        strangerdialog = new Dialog(ConnectActivity.this, R.style.fulldialograte);
        strangerdialog.setContentView(R.layout.stranger_dialog);
        Window window = strangerdialog.getWindow();
        // Sets the window to 95 percent of the screen width, e.g. 1080 px wide gives (int) 1026.0
        // = 1026 px.
        window.getAttributes().width = (int) (getDisplayMetrics(ConnectActivity.this).widthPixels * 0.95);
        FrameLayout nativeAdContainer = strangerdialog.findViewById(R.id.nativeAdContainer);
        // Fills the dialog's native ad slot before it is shown.
        AllCommonAds.NativeAd(ConnectActivity.this, nativeAdContainer);

        // Tapping either the rell view or the closed view dismisses the dialog.
        strangerdialog.findViewById(R.id.rell).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                strangerdialog.dismiss();
            }
        });
        strangerdialog.findViewById(R.id.closed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                strangerdialog.dismiss();
            }
        });
        strangerdialog.show();

        // Registered after show() and with an empty body, so dismissal has no further effect.
        strangerdialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
    }


    /**
     * Called from the register branch of call() while registerStatus is 0; the reply is handled by
     * the config branch there.
     */
    public void sendConfigRequest() {
        try {

            JSONObject data = new JSONObject();
            data.put("package", "com.talrira.tworandomvideocall");
            data.put("Id", sessionManager.getUserId());
            data.put("app_name", getString(R.string.app_name));

            JSONObject send = new JSONObject();
            send.put("en", "video_call_Mini_App_config");
            send.put("data", data);

            SocketManager.getInstance().send(send);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the opened socket on AppController so it is reachable beyond this screen.
     */
    @Override
    public void WebSocketConnected(SocketService socket) {
        Log.e("sasasas", "==" + socket);
        AppController.getInstance().socketService = socket;
    }


    /**
     * args[0] must be a JSONObject; the cast runs before the try, so any other type throws out of
     * this method.
     */
    @Override
    public void call(Object... args) {
        JSONObject socketevent = (JSONObject) args[0];
        Log.e("TAG = Con", socketevent.toString());
        // Resets the button text and image on the UI thread for every incoming event, before its
        // name is checked.
        RxScheduler.runOnUi(o -> {
            binding.makeCallButton.setText("Make Call");
            binding.callImage.setImageResource(R.drawable.video_rip);
        });
        try {
            // A missing "en" key throws and is caught below, so the event is ignored.
            String eventName = socketevent.getString("en");

            if (eventName.equals("video_call_mini_app_video_find_user")) {
                // Cleared on every find-user reply, even one whose socket id does not match.
                CommonClass.videocounter = 0;

                JSONObject data = socketevent.getJSONObject("data");

                // Only replies addressed to the socket id saved by the register branch are acted
                // on; others are dropped silently.
                if (CommonClass.SocketId.equals(data.getString("socketid"))) {

                    RxScheduler.runOnUi(o -> {

                        try {
                            Log.e("TestGoaap", "iffff");

                            CommonClass.SocketId = data.getString("socketid");
                            String call_status = data.getString("call_status");
                            Intent i;

                            // "0" opens the call screen with an empty "to", "1" passes the
                            // server's "to" id, and any other status shows the stranger dialog
                            // instead.
                            if (call_status.equalsIgnoreCase("0")) {

                                String from = sessionManager.getUserId();
                                String to = "";

                                i = new Intent(ConnectActivity.this, One2OneActivity.class);
                                i.putExtra("from", from);
                                i.putExtra("to", to);
                            } else if (call_status.equalsIgnoreCase("1")) {

                                String from = sessionManager.getUserId();
                                String to = data.getString("to");

                                i = new Intent(ConnectActivity.this, One2OneActivity.class);
                                i.putExtra("from", from);
                                i.putExtra("to", to);
                            } else {

                                Log.e("TestGoaap", "GoApp");

                                showStrangerDialog();
                                // Returning here skips startActivity, since no intent was built
                                // for this status.
                                return;
                            }

                            // This activity is left on the back stack, so returning from the call
                            // lands in onResume.
                            startActivity(i);


                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    });
                }
            } else if (eventName.equals("video_call_Mini_App_register")) {

                JSONObject data = socketevent.getJSONObject("data");

                // The socket id is saved before the registerStatus check, so later find-user replies
                // are matched against it even when config is not requested.
                CommonClass.SocketId = data.getString("socketid");

                // Profile fields are saved, and config is requested, only while registerStatus is 0.
                if (AppController.getInstance().registerStatus == 0) {
                    // Any missing field throws, which skips the remaining setters and the config
                    // request, though the socket id is already saved.
                    sessionManager.setUserId(data.getString("Id"));
                    sessionManager.setNickname(data.getString("nickname"));
                    sessionManager.setLoginType(data.getString("login_type"));
                    sessionManager.setProfilePic(data.getString("pp"));

                    sendConfigRequest();
                }
            } else if (eventName.equals("video_call_Mini_App_config")) {

                JSONObject data = socketevent.getJSONObject("data");
                // registerStatus is set to 0 before the payload is read, so it stays 0 even if
                // config_data is missing or incomplete.
                AppController.getInstance().registerStatus = 0;
                try {

                    // Values are stored in order, so a missing key keeps the earlier ones, drops
                    // the rest, and skips the reload below.
                    JSONObject config_data = data.getJSONObject("config_data");
                    sessionManager.setForceDownload(config_data.getString("force_download"));
                    sessionManager.setS3WebUrl(config_data.getString("s3_web_url"));
                    sessionManager.setRtcServerUrl(config_data.getString("GoogleRTC_server_url"));
                    sessionManager.setWebSocketUrl(config_data.getString("web_socket_url"));
                    sessionManager.setCertificateDownloadFlag(config_data.getString("certificate_download_flag"));
                    sessionManager.setCertificateDownloadPath(config_data.getString("certificate_download_path"));

                    // Reapplies WebSocketConstData on the UI thread after the new URLs are stored,
                    // as onCreate does at startup.
                    RxScheduler.runOnUi(o -> WebSocketConstData.data(ConnectActivity.this));
                    Log.e("Doneeee", "DOnnn");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * When a message carries a socket id different from the saved one, AppController is asked to
     * reconnect.
     */
    @Override
    public void onSocketMessage(SocketMessage socketMessage) {


        if (!CommonClass.SocketId.equals(socketMessage.getSocketId())) {
            AppController.getInstance().reconnect();
        }
    }


    @Override
    public void onBackPressed() {
        // A back press on the call-ended panel only returns to the make-call panel; a second press
        // leaves the screen.
        if (binding.callEndLayout.getVisibility() == View.VISIBLE) {
            binding.callEndLayout.setVisibility(View.GONE);
            binding.makeCallLayout.setVisibility(View.VISIBLE);
            binding.makeCallButton.setText("Make Call");
            binding.callImage.setImageResource(R.drawable.video_rip);
        } else {

            try {
                // A player that exists but is not playing is left as is.
                if (_ringtonePlayer != null) {
                    if (_ringtonePlayer.isPlaying()) {
                        _ringtonePlayer.pause();
                        _ringtonePlayer.stop();
                        _ringtonePlayer.release();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Clears the shared counter that onResume checks before showing the call-ended panel.
            CommonClass.videocounter = 0;

            super.onBackPressed();
            binding.callEndLayout.setVisibility(View.GONE);
            binding.makeCallLayout.setVisibility(View.VISIBLE);
            finish();
        }
    }

    /**
     * The view argument is unused; every call control leads to the same network check.
     */
    public void onClickEvent(View v) {
        checkNetworkAndCall();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Applied before sessionManager exists, so it cannot depend on this activity's session
        // fields.
        WebSocketConstData.data(ConnectActivity.this);
        sessionManager = new SessionManager(this);

        // With readAgain false, XML defaults are written only if they were never applied before,
        // so user-changed values are kept.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
        PreferenceManager.getDefaultSharedPreferences(this);
        String keyprefVideoResolution = getString(R.string.pref_resolution_key);
        String keyprefFps = getString(R.string.pref_fps_key);
        String keyprefMaxVideoBitrateType = getString(R.string.pref_maxvideobitrate_key);
        String keyprefMaxVideoBitrateValue = getString(R.string.pref_maxvideobitratevalue_key);
        String keyprefAudioBitrateType = getString(R.string.pref_startaudiobitrate_key);
        String keyprefAudioBitrateValue = getString(R.string.pref_startaudiobitratevalue_key);
        sessionManager.init();
        // Loads the interstitial, then asks for it to be shown during creation.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        networkChecker = new NetworkChecker(this);
        // All binding-based view setup must come after this line.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_makecall_new);
        binding.callEndLayout.setVisibility(View.GONE);
        binding.makeCallLayout.setVisibility(View.VISIBLE);
        AllCommonAds.NativeAd(this, binding.adContainer, binding.adPlaceholder);
        AllCommonAds.NativeAd(this, binding.secondAdContainer, binding.secondAdPlaceholder);
        // With DirectCall 1 the screen shows the room and a random online count that then drifts
        // every 5 seconds; otherwise the count is hidden.
        if (AllAdsKeyPlace.DirectCall == 1) {

            // nextInt(3901) gives 0..3900, so the start value is 1100..5000.
            int i = new Random().nextInt((5000 - 1100) + 1) + 1100;
            binding.roomText.setText("You are join in " + sessionManager.getCurrentRoom() + " room");
            binding.onlineCountText.setVisibility(View.VISIBLE);
            binding.onlineCountText.setText(i + "");
            startCounterAnimation(binding.onlineCountText, i);
        } else {
            binding.onlineCountText.setVisibility(View.GONE);
            binding.roomText.setText("Click To Make Call");
        }
        // All three call controls share one rule: callsocket 1 runs the network check and
        // find-user request, anything else shows the stranger dialog.
        binding.makeCallButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                if (CommonClass.callsocket == 1) {
                    onClickEvent(v);
                } else {
                    showStrangerDialog();
                }

            }
        });
        binding.callImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                if (CommonClass.callsocket == 1) {
                    onClickEvent(v);
                } else {
                    showStrangerDialog();
                }

            }
        });
        binding.callLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                if (CommonClass.callsocket == 1) {
                    onClickEvent(v);
                } else {
                    showStrangerDialog();
                }

            }
        });

        // Routing through onBackPressed keeps the two-step panel handling for the on-screen back
        // button too.
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.rejectButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                sendRejectRequest();
            }
        });
        binding.rejectIcon.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                sendRejectRequest();
            }
        });
        // Starts the ripple effect once in onCreate; nothing shown here stops it.
        binding.rippleView.startRippleAnimation();
        AnimationUtils.loadAnimation(this, R.anim.ring_expand);
        AnimationUtils.loadAnimation(this, R.anim.ring_shrink);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping every pending runnable ends the self-reposting counter chain, which would
        // otherwise keep running after the screen is gone.
        counterHandler.removeCallbacksAndMessages(null);
        // Stops socket events from reaching this destroyed activity.
        unregisterSocketListener();
        try {
            if (_ringtonePlayer != null) {
                if (_ringtonePlayer.isPlaying()) {
                    _ringtonePlayer.pause();
                    _ringtonePlayer.stop();
                    _ringtonePlayer.release();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        // Runs on every resume, including returning from One2OneActivity, so the listener and
        // connection are set up again each time.
        BindService();
        // Passes this activity as the connect listener, so the opened socket comes back through
        // WebSocketConnected.
        WebSocketConfig.getInstance().SocketConnect(this);
        // Marks this screen as current and no call as active while it is in front.
        AppController.getInstance().currentActivity = this;
        AppController.getInstance().callActive = false;

        try {
            // The end-of-call panel is considered only when the stored call status is not "0" and
            // videocounter is 1; a null status throws and is caught below.
            if (!sessionManager.getCallStatus().equalsIgnoreCase("0") && CommonClass.videocounter == 1) {
                // strnotfnd 1 restores the plain make-call panel; otherwise the call-ended panel
                // with the last call's time is shown.
                if (CommonClass.strnotfnd == 1) {
                    binding.callEndLayout.setVisibility(View.GONE);
                    binding.makeCallLayout.setVisibility(View.VISIBLE);


                } else {
                    binding.callEndLayout.setVisibility(View.VISIBLE);
                    binding.searchLayout.setVisibility(View.GONE);
                    binding.makeCallLayout.setVisibility(View.GONE);
                    binding.statusLayout.setVisibility(View.GONE);
                    binding.callEndContent.setVisibility(View.VISIBLE);
                    // The close handler is reattached on each such resume and returns the screen
                    // to the make-call state.
                    binding.callEndCloseButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.callEndLayout.setVisibility(View.GONE);
                            binding.makeCallLayout.setVisibility(View.VISIBLE);
                            binding.makeCallButton.setText("Make Call");
                            binding.callImage.setImageResource(R.drawable.video_rip);
                        }
                    });
                }

                Log.e("TIME", CommonClass.TimeCounter + "");

                binding.callTimeText.setText(CommonClass.TimeCounter);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Runs on every resume whichever branch ran, so the search panel never stays visible after
        // returning.
        binding.searchLayout.setVisibility(View.GONE);
        super.onResume();
    }



}
