/*
 * A detail screen with ad placements whose banner image, like the drawer's call entry, sends
 * registered users to the video room and others to registration. It also has a left drawer with
 * rate, share, policy, fake call and advice entries. onCreate runs setupViews, which creates the
 * session, requests an interstitial, inflates the layout with data binding and then wires the
 * listeners that read both. The advice entry stores 0 in pendingTarget and calls launchPending,
 * which passes the field to launchTarget; that method opens MainActivity only for certain session
 * status values. onResume records the activity on the AppController singleton.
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
import unnamed.InformationOneBinding;
import unnamed.SessionManager;

/**
 * Unlike the list screens, this one has no shared onClick; every view gets its own anonymous
 * listener.
 */
public class InformationOneActivity extends BaseActivity {
    /**
     * Read by both call-routing listeners and by launchTarget; it is null until setupViews runs.
     */
    public SessionManager session;

    @Override
    public void onBackPressed() {
        // Back handling goes to the ad helper with "True"; super.onBackPressed is not called
        // directly.
        AllAdsKeyPlace.CloseActivityWithAds(InformationOneActivity.this, "True");
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    public final void setupViews() {
        // Has to be created before the listeners below can fire, since they query it.
        session = new SessionManager(this);

        AllAdsKeyPlace.LoadInterstitialAds(InformationOneActivity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(InformationOneActivity.this);
        // Sets the binding field used by the native ad call and every listener registered after
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_information_one_new);

        AllCommonAds.NativeAd(this, binding.nativeAdContainer, binding.imgFree);
        // Same routing as the binding.llcallvideo listener below, but without calling binding.drawerLayout.closeDrawers() first.
        binding.imgBannerSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // registered users go straight to the room, others register first
                if (session.isRegistered()) {
                    // NEW_TASK|CLEAR_TOP: an existing Room_Activity_One in the task is brought
                    // forward and the activities above it are cleared, rather than a second copy
                    // being stacked.
                    startActivity(new Intent(InformationOneActivity.this, Room_Activity_One.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

                } else {
                    startActivity(new Intent(InformationOneActivity.this, Register_Activity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
            }
        });
        // The More-apps view is looked up by id and handed to the SDK helper with a banner
        // drawable and More_Activity.
        AllOnlySDKAds.SdkDialogAds(InformationOneActivity.this, findViewById(R.id.MoreApp), R.drawable.banner, More_Activity.class);
        binding.llrateapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drawer entries close the drawer before acting, so it is not left open behind the
                // next screen.
                binding.drawerLayout.closeDrawers();
                CommonClass.getApp(InformationOneActivity.this, getPackageName());
            }
        });
        binding.llshareapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.drawerLayout.closeDrawers();
                CommonClass.share(InformationOneActivity.this);
            }
        });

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
        binding.llpolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.drawerLayout.closeDrawers();

                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-privacy.example/"));
                startActivity(browserIntent);
            }
        });
        // Same SDK helper call for the free-gift view, again found by id rather than through
        // binding.
        AllOnlySDKAds.SdkDialogAds(InformationOneActivity.this, findViewById(R.id.llfreegift), R.drawable.banner, More_Activity.class);
        binding.llcallvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.drawerLayout.closeDrawers();
                // Mirrors the binding.imgBannerSix listener: a true session.isRegistered() opens the room, otherwise
                // registration.
                if (session.isRegistered()) {
                    // Uses the same flags and destinations as the banner listener, so both paths
                    // land on the same screen for a given registration state.
                    startActivity(new Intent(InformationOneActivity.this, Room_Activity_One.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

                } else {
                    startActivity(new Intent(InformationOneActivity.this, Register_Activity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
            }
        });
        binding.lladvicecall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.drawerLayout.closeDrawers();
                // Code 0 picks the status-checked MainActivity branch; the field keeps 0 after
                // this click.
                pendingTarget = 0;
                launchPending();
            }
        });
        binding.llfakecall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.drawerLayout.closeDrawers();
                startActivity(new Intent(InformationOneActivity.this, ActivityMain2.class));
            }
        });
    }


    /**
     * Layout binding; null until setupViews.
     */
    public InformationOneBinding binding;

    @Override
    public void onResume() {

        // The singleton's current-activity reference is updated before super.onResume.
        AppController.getInstance().currentActivity = this;
        super.onResume();
    }

    /**
     * Resolves a destination code: 0 gives MainActivity depending on the session status, 1 gives
     * Activity_Second, and other codes give nothing. For example, code 0 with status "3" launches
     * MainActivity, while code -1 returns at once.
     */
    public void launchTarget(int target) {
        Intent targetIntent = null;
        switch (target) {
            case 0:
                // Only "3", "2" and "0" lead to MainActivity; other values do nothing. session.getStatus()
                // must not return null, or equals throws.
                if (session.getStatus().equals("3") || session.getStatus().equals("2") || session.getStatus().equals("0")) {
                    targetIntent = new Intent(this, MainActivity.class);
                } else {
                    return;
                }
                break;
            case 1:
                // Logs the session user id at error level before Activity_Second is opened.
                Log.e("TAG", session.getUserId());
                targetIntent = new Intent(this, Activity_Second.class);
                break;
            default:
                return;

        }
        // Reached only after case 0 or 1 has assigned targetIntent, so the intent is non-null
        // here.
        startActivity(targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

    }

    /**
     * -1 is the no-destination value; launchTarget returns on it.
     */
    public int pendingTarget = -1;

    public void launchPending() {
        // Looks the field up at call time, so the latest stored code wins.
        launchTarget(pendingTarget);
    }
}
