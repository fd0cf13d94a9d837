/*
 * An information menu screen with ad placements, one banner image that opens
 * InformationOneActivity, and a left navigation drawer. The drawer entries rate or share the app,
 * open a policy page, route to the video room or registration, open a fake call screen, or open
 * MainActivity when the session status allows it. onCreate runs setupViews, which builds the
 * session, requests an interstitial, inflates the layout through data binding and only then
 * registers the listeners that depend on it. The advice entry sets pendingTarget to 0 and goes
 * through launchPending into launchTarget, so the field carries the destination between those two
 * calls. onResume publishes this activity as current on AppController.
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

import unnamed.BaseActivity;
import unnamed.InformationBinding;
import unnamed.SessionManager;

/**
 * Acts as its own click listener, but only for the banner image; the drawer entries use anonymous
 * listeners.
 */
public class InformationActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned in setupViews; both the call-video listener and launchTarget read it, so it must
     * not be used before onCreate.
     */
    public SessionManager session;

    @Override
    public void onBackPressed() {
        // The ad helper receives the flag "True" and handles leaving the screen;
        // super.onBackPressed is not called here.
        AllAdsKeyPlace.CloseActivityWithAds(InformationActivity.this, "True");
    }

    @Override
    public void onClick(View v) {
        // Ids other than imgBannerSix fall through and do nothing. Only binding.imgBannerSix is registered
        // with this listener.
        switch (v.getId()) {
            case R.id.imgBannerSix:
                startActivity(new Intent(this, InformationOneActivity.class));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    public final void setupViews() {
        // Created before the layout and listeners so that every click handler finds it set.
        session = new SessionManager(this);

        AllAdsKeyPlace.LoadInterstitialAds(InformationActivity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(InformationActivity.this);

        // Sets the binding field that every later statement in this method and every listener
        // dereferences.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_information_new);


        AllCommonAds.NativeAd(this, binding.nativeAdContainer, binding.imgFree);
        // Routes clicks on the banner to onClick above.
        binding.imgBannerSix.setOnClickListener(this);
        // The More-apps and free-gift views are found by id rather than through binding and passed
        // to the SDK dialog helper with More_Activity as destination.
        AllOnlySDKAds.SdkDialogAds(InformationActivity.this, findViewById(R.id.MoreApp), R.drawable.banner, More_Activity.class);

        binding.llrateapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each drawer action closes the drawer before doing its work, so the drawer is not
                // left open behind the next screen.
                binding.drawerLayout.closeDrawers();
                CommonClass.getApp(InformationActivity.this, getPackageName());
            }
        });
        binding.llshareapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.drawerLayout.closeDrawers();
                CommonClass.share(InformationActivity.this);
            }
        });
        binding.llpolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.drawerLayout.closeDrawers();

                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-privacy.example/"));
                startActivity(browserIntent);
            }
        });
        binding.llcallvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.drawerLayout.closeDrawers();
                // registered users go straight to the room, others register first
                if (session.isRegistered()) {
                    // CLEAR_TOP finishes any activities above an existing Room_Activity_One in the
                    // task instead of stacking a new copy on top.
                    startActivity(new Intent(InformationActivity.this, Room_Activity_One.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

                } else {
                    startActivity(new Intent(InformationActivity.this, Register_Activity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
            }
        });
        AllOnlySDKAds.SdkDialogAds(InformationActivity.this, findViewById(R.id.llfreegift), R.drawable.banner, More_Activity.class);
        binding.imgDrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // toggles the navigation drawer
                if (binding.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    binding.drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    binding.drawerLayout.openDrawer(Gravity.LEFT);

                }
            }
        });
        binding.lladvicecall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.drawerLayout.closeDrawers();
                // Selects the MainActivity branch of launchTarget; the value remains stored
                // afterwards.
                pendingTarget = 0;
                launchPending();
            }
        });
        binding.llfakecall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.drawerLayout.closeDrawers();
                startActivity(new Intent(InformationActivity.this, ActivityMain2.class));

            }
        });
    }


    /**
     * The inflated layout; null until setupViews has run.
     */
    public InformationBinding binding;

    @Override
    public void onResume() {

        // Set before the superclass resume, so the singleton points at this screen by the time
        // resume work runs.
        AppController.getInstance().currentActivity = this;
        super.onResume();
    }

    /**
     * Turns a destination code into a screen: 0 opens MainActivity depending on status, 1 opens
     * Activity_Second, and other codes return. For example, code 0 with status "0" starts
     * MainActivity; code 5 does nothing.
     */
    public void launchTarget(int target) {
        Intent targetIntent = null;
        switch (target) {
            case 0:
                // Only "3", "2" or "0" opens MainActivity; any other value keeps the user here. A
                // null from session.getStatus() would throw on equals.
                if (session.getStatus().equals("3") || session.getStatus().equals("2") || session.getStatus().equals("0")) {
                    targetIntent = new Intent(this, MainActivity.class);
                } else {
                    return;
                }
                break;
            case 1:
                // Writes the session user id to the error log before opening Activity_Second.
                Log.e("TAG", session.getUserId());
                targetIntent = new Intent(this, Activity_Second.class);
                break;
            default:
                return;

        }
        // Only cases 0 and 1 reach this point, and both have set targetIntent.
        startActivity(targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

    }

    /**
     * Starts at -1, which launchTarget treats as no destination.
     */
    public int pendingTarget = -1;

    public void launchPending() {
        // Uses whatever code was stored last.
        launchTarget(pendingTarget);
    }
}
