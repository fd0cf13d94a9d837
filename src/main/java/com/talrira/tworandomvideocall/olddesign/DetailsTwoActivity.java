/*
 * A menu screen that shows ad placements, two banner images leading to advice screens, and a left
 * navigation drawer. The drawer entries rate or share the app, open a policy page, start the video
 * call flow, open a fake call screen, or open MainActivity depending on the session status.
 * onCreate runs setupViews, which creates the session, requests an interstitial, inflates the
 * layout through data binding and then attaches the listeners. The advice entry stores a
 * destination code in pendingTarget and calls launchPending, which hands it to launchTarget.
 * onResume records this activity on the AppController singleton.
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
import unnamed.DetailsTwoBinding;
import unnamed.SessionManager;

/**
 * Implements OnClickListener so that one onClick serves both banner images registered in
 * setupViews.
 */
public class DetailsTwoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in setupViews and read by the call-video listener and by launchTarget, so it stays
     * null until onCreate has run.
     */
    public SessionManager session;

    @Override
    public void onBackPressed() {
        // Back navigation goes to the ad helper with the flag "True"; this method does not call
        // super.onBackPressed itself.
        AllAdsKeyPlace.CloseActivityWithAds(DetailsTwoActivity.this, "True");
    }

    @Override
    public void onClick(View v) {
        // Every case that falls through to startActivity assigns this, and the default branch
        // returns, so startActivity never receives null.
        Intent intent = null;

        switch (v.getId()) {
            case R.id.imgBannerTwo:
                intent = new Intent(this, AdviceTwoActivity.class);
                break;

            case R.id.imgBannerFour:
                intent = new Intent(this, AdviceOneActivity.class);
                break;

            // Any view id other than the two banners returns without starting anything.
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    public final void setupViews() {
        // Must exist before any listener or launchTarget runs, because they all dereference it.
        session = new SessionManager(this);

        AllAdsKeyPlace.LoadInterstitialAds(DetailsTwoActivity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(DetailsTwoActivity.this);

        // Assigns the binding field; the native ad call and every listener below dereference
        // binding, so this has to come first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_details_two_new);


        AllCommonAds.NativeAd(this, binding.nativeAdContainer, binding.imgFree);

        binding.imgBannerFour.setOnClickListener(this);
        binding.imgBannerTwo.setOnClickListener(this);
        // The More-apps view is looked up with findViewById and handed to the SDK helper together
        // with a banner drawable and More_Activity.
        AllOnlySDKAds.SdkDialogAds(DetailsTwoActivity.this, findViewById(R.id.MoreApp), R.drawable.banner, More_Activity.class);
        binding.llrateapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each drawer entry closes the drawer before acting, so the drawer is shut when
                // the user comes back to this screen.
                binding.drawerLayout.closeDrawers();
                CommonClass.getApp(DetailsTwoActivity.this, getPackageName());
            }
        });
        binding.llshareapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.drawerLayout.closeDrawers();
                CommonClass.share(DetailsTwoActivity.this);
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
                    // NEW_TASK with CLEAR_TOP means that if Room_Activity_One is already in the
                    // task, the activities above it are finished instead of another copy being
                    // stacked.
                    startActivity(new Intent(DetailsTwoActivity.this, Room_Activity_One.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

                } else {
                    startActivity(new Intent(DetailsTwoActivity.this, Register_Activity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
            }
        });
        AllOnlySDKAds.SdkDialogAds(DetailsTwoActivity.this, findViewById(R.id.llfreegift), R.drawable.banner, More_Activity.class);

        binding.lladvicecall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.drawerLayout.closeDrawers();
                // 0 selects the status-gated MainActivity branch of launchTarget, and the field
                // keeps this value after the call.
                pendingTarget = 0;
                launchPending();

            }
        });
        binding.llfakecall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.drawerLayout.closeDrawers();
                startActivity(new Intent(DetailsTwoActivity.this, ActivityMain2.class));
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

    }


    /**
     * Holds the inflated layout; null until setupViews runs.
     */
    public DetailsTwoBinding binding;

    @Override
    public void onResume() {

        // Marks this screen as current on the application singleton before the superclass resume
        // runs.
        AppController.getInstance().currentActivity = this;
        super.onResume();
    }

    /**
     * Maps a destination code to a screen: 0 opens MainActivity when the status allows it, 1 opens
     * Activity_Second, and anything else does nothing. For example, target 0 with status "2"
     * starts MainActivity with NEW_TASK|CLEAR_TOP, while status "1" returns without navigating.
     */
    public void launchTarget(int target) {
        Intent targetIntent = null;
        switch (target) {
            case 0:
                // Only session values "3", "2" and "0" open MainActivity; any other value leaves
                // the user on this screen. equals is called on the result, so a null from
                // session.getStatus() would throw.
                if (session.getStatus().equals("3") || session.getStatus().equals("2") || session.getStatus().equals("0")) {
                    targetIntent = new Intent(this, MainActivity.class);
                } else {
                    return;
                }
                break;
            case 1:
                Log.e("TAG", session.getUserId());
                targetIntent = new Intent(this, Activity_Second.class);
                break;
            default:
                return;

        }
        // Reached only from cases 0 and 1, and both of them set targetIntent first.
        startActivity(targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

    }

    /**
     * -1 means no destination: calling launchPending with this initial value reaches the default
     * branch and does nothing.
     */
    public int pendingTarget = -1;

    public void launchPending() {
        // Reads the field at call time, so the value stored most recently decides where the user
        // goes.
        launchTarget(pendingTarget);
    }
}
