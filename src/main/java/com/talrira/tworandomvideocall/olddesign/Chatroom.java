/*
 * Presents a chat-room picker whose three buttons, and the drawer's video-chat entry, lead to the
 * same place: Room_Activity_One for a registered session, Register_Activity otherwise. onCreate
 * does all setup in one pass, in order: session, interstitial ads, layout, native ad, then the
 * click handlers, which read userSession and binding when tapped. The drawer also offers rate,
 * share, privacy, a fake-call screen and Home; Home stores 0 in pendingTarget and calls
 * navigatePending, which passes it to navigate. onResume registers the screen with AppController,
 * and back presses go to the ad helper.
 */
package com.talrira.tworandomvideocall.olddesign;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.talrira.tworandomvideocall.AppController;
import com.talrira.tworandomvideocall.R;
import com.talrira.tworandomvideocall.activity.Activity_Second;
import com.talrira.tworandomvideocall.exit.More_Activity;
import com.talrira.tworandomvideocall.newVideoCode.Register_Activity;
import com.talrira.tworandomvideocall.newVideoCode.Room_Activity_One;
import com.talrira.tworandomvideocall.olddesign.FakeCall.ActivityMain2;
import com.talrira.tworandomvideocall.utils.CommonClass;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.adsCode.AllOnlySDKAds;

import unnamed.ActivityChatroomNewBinding;
import unnamed.SessionManager;
import unnamed.BaseActivity;

public class Chatroom extends BaseActivity {
    /**
     * Binding for activity_chatroom_new, assigned in onCreate before any listener is attached.
     */
    public ActivityChatroomNewBinding binding;
    public SessionManager userSession;
    /**
     * Target read by navigatePending; the initial -1 matches no case in navigate, so it does
     * nothing until Home sets 0.
     */
    public int pendingTarget = -1;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; closing is left to CloseActivityWithAds.
        AllAdsKeyPlace.CloseActivityWithAds(this, "True");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before the buttons are wired, since every chat and video-chat handler checks
        // isRegistered on it.
        userSession = new SessionManager(this);
        // Interstitial calls run before the layout is set.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        // Sets the content view and fills binding; all binding and findViewById use below relies
        // on this.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chatroom_new);
        // Native ad shown using adContainer and adSpace.
        AllCommonAds.NativeAd(this,binding.adContainer, binding.adSpace);
        // Registered sessions go to Room_Activity_One and others to Register_Activity; CLEAR_TOP
        // finishes any screens above an existing copy of the target.
        binding.btnChatOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userSession.isRegistered()) {
                    startActivity(new Intent(Chatroom.this, Room_Activity_One.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));


                } else {
                    startActivity(new Intent(Chatroom.this, Register_Activity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

                }
            }
        });
        // Same rule as the first chat button; the three buttons differ only in the view they are
        // attached to.
        binding.btnChatTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userSession.isRegistered()) {
                    startActivity(new Intent(Chatroom.this, Room_Activity_One.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));


                } else {
                    startActivity(new Intent(Chatroom.this, Register_Activity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

                }
            }
        });
        // Third button, again with the identical registration check and targets.
        binding.btnChatThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userSession.isRegistered()) {
                    startActivity(new Intent(Chatroom.this, Room_Activity_One.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));


                } else {
                    startActivity(new Intent(Chatroom.this, Register_Activity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

                }
            }
        });

        // Passes the MoreApp view, the banner drawable and More_Activity to the SDK dialog helper.
        AllOnlySDKAds.SdkDialogAds(this, findViewById(R.id.MoreApp), R.drawable.banner, More_Activity.class);
        binding.menuRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer is closed before acting, so it is not left open on return.
                binding.drawerLayout.closeDrawers();
                // Hands this app's package name to CommonClass.getApp.
                CommonClass.getApp(Chatroom.this, getPackageName());
            }
        });
        binding.menuShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawers();
                CommonClass.share(Chatroom.this);
            }
        });
        binding.menuPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawers();
                // Opens the privacy page through ACTION_VIEW, so an outside app that handles web
                // links shows it.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/"));
                startActivity(i);
            }
        });
        binding.menuVideoChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawers();
                if (userSession.isRegistered()) {
                    startActivity(new Intent(Chatroom.this, Room_Activity_One.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

                } else {
                    startActivity(new Intent(Chatroom.this, Register_Activity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
            }
        });
        // Second use of the SDK dialog helper, for the llfreegift view with the same drawable and
        // target.
        AllOnlySDKAds.SdkDialogAds(this, findViewById(R.id.llfreegift), R.drawable.banner, More_Activity.class);

        binding.menuHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawers();
                // Home sets the target first; navigatePending then reads it, so reversing these
                // two lines would pass -1 and do nothing.
                pendingTarget = 0;
                navigatePending();
            }
        });
        binding.menuFakeCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawers();
                // No flags here, so this screen stays beneath ActivityMain2.
                Intent i = new Intent(Chatroom.this, ActivityMain2.class);
                startActivity(i);
            }
        });
        binding.btnMenu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Toggles the left drawer between open and closed.
                if (binding.drawerLayout.isDrawerOpen(Gravity.LEFT))
                    binding.drawerLayout.closeDrawer(Gravity.LEFT);
                else
                    binding.drawerLayout.openDrawer(Gravity.LEFT);
            }
        });

    }

    @Override
    public void onResume() {
        // Records this screen in the shared AppController singleton before the framework resume
        // runs.
        AppController.getInstance().currentActivity = this;
        super.onResume();
    }


    // 0 opens the main screen for the supported statuses, 1 opens the second screen
    public void navigate(int nav) {
        // Only 0 and 1 act; any other value, including the default -1, falls through silently.
        switch (nav) {
            case 0:
                // For 0, statuses "3", "2" and "0" open MainActivity; with status "1" nothing is
                // started.
                if (userSession.getStatus().equals("3") || userSession.getStatus().equals("2") || userSession.getStatus().equals("0")) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }

                break;
            case 1:
                // Logs the stored user id at error level, then opens Activity_Second.
                Log.e("TAG", userSession.getUserId());
                Intent intent = new Intent(this, Activity_Second.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }
    }

    public void navigatePending() {
        // pendingTarget is not reset after use, so once Home has been chosen it stays 0.
        navigate(pendingTarget);   //  apply the deferred command
    }


}
