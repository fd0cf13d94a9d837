/*
 * A second information screen that shows a native ad and an interstitial and offers a left
 * navigation drawer, without any banner click handling of its own. The drawer entries rate or
 * share the app, open a policy page, route to the video room or registration, open a fake call
 * screen, or open MainActivity when the session status allows it. onCreate runs setupViews, which
 * creates the session, requests an interstitial, inflates the layout through data binding and then
 * attaches listeners that depend on both. The advice entry writes 0 into pendingTarget and calls
 * launchPending, which feeds the field to launchTarget. onResume stores this activity on the
 * AppController singleton.
 */
package com.talrira.tworandomvideocall.olddesign;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import unnamed.InformationTwoBinding;
import unnamed.SessionManager;

public class InformationTwoActivity extends BaseActivity {
    /**
     * Set in setupViews and read by the call-video listener and launchTarget; unusable before
     * onCreate.
     */
    public SessionManager session;

    @Override
    public void onBackPressed() {
        // The ad helper is given "True" and takes over leaving the screen; this override does not
        // call super.onBackPressed.
        AllAdsKeyPlace.CloseActivityWithAds(InformationTwoActivity.this, "True");
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    public final void setupViews() {

        // Created ahead of the listeners, which query it when clicked.
        session = new SessionManager(this);

        AllAdsKeyPlace.LoadInterstitialAds(InformationTwoActivity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(InformationTwoActivity.this);

        // Assigns the binding field that the native ad call and all following listeners
        // dereference.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_information_two_new);


        AllCommonAds.NativeAd(this, binding.nativeAdContainer, binding.imgFree);
        // The More-apps and free-gift views are found by id and passed to the SDK dialog helper
        // with More_Activity as the destination.
        AllOnlySDKAds.SdkDialogAds(InformationTwoActivity.this, findViewById(R.id.MoreApp), R.drawable.banner, More_Activity.class);

        binding.llrateapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each drawer action closes the drawer first, so it is shut when the user returns.
                binding.drawerLayout.closeDrawers();
                CommonClass.getApp(InformationTwoActivity.this, getPackageName());
            }
        });
        binding.llshareapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.drawerLayout.closeDrawers();
                CommonClass.share(InformationTwoActivity.this);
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
                    // CLEAR_TOP finishes the activities above an existing Room_Activity_One in the
                    // task instead of adding another instance.
                    startActivity(new Intent(InformationTwoActivity.this, Room_Activity_One.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

                } else {
                    startActivity(new Intent(InformationTwoActivity.this, Register_Activity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
            }
        });
        AllOnlySDKAds.SdkDialogAds(InformationTwoActivity.this, findViewById(R.id.llfreegift), R.drawable.banner, More_Activity.class);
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
                // Chooses the MainActivity branch of launchTarget; the value remains set
                // afterwards.
                pendingTarget = 0;
                launchPending();

            }
        });
        binding.llfakecall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.drawerLayout.closeDrawers();
                startActivity(new Intent(InformationTwoActivity.this, ActivityMain2.class));
            }
        });
    }


    /**
     * Layout binding, null until setupViews has run.
     */
    public InformationTwoBinding binding;

    @Override
    public void onResume() {

        // Records this screen as current before the superclass resume runs.
        AppController.getInstance().currentActivity = this;
        super.onResume();
    }

    /**
     * Converts a destination code into a screen: 0 opens MainActivity when the status permits, 1
     * opens Activity_Second, and other codes do nothing. For example, code 0 with status "2"
     * starts MainActivity, while status "5" leaves the user here.
     */
    public void launchTarget(int target) {
        Intent targetIntent = null;
        switch (target) {
            case 0:
                // Only "3", "2" or "0" opens MainActivity; anything else stays here. A null from
                // session.getStatus() throws on equals.
                if (session.getStatus().equals("3") || session.getStatus().equals("2") || session.getStatus().equals("0")) {
                    targetIntent = new Intent(this, MainActivity.class);
                } else {
                    return;
                }
                break;
            case 1:
                targetIntent = new Intent(this, Activity_Second.class);
                break;
            default:
                return;

        }
        // Only cases 0 and 1 get here, each having assigned targetIntent.
        startActivity(targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

    }

    /**
     * -1 marks no destination, which hits launchTarget's default branch.
     */
    public int pendingTarget = -1;

    public void launchPending() {
        // The code stored most recently determines the destination.
        launchTarget(pendingTarget);
    }
}
