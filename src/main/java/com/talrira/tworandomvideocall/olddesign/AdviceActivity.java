/*
 * Builds an advice hub screen with a left-side drawer menu, ad slots, and banner views that open
 * AdviceOneActivity, AdviceTwoActivity or AdviceThreeActivity. onCreate calls initBinding.
 * initBinding inflates the layout, creates the SessionManager, starts interstitial and native ads,
 * and then calls setupListeners to wire the buttons. The drawer items for rate, share, privacy,
 * start, pending and more apps each close the drawer before they act. The pending item stores 0 in
 * pendingTarget and reaches navigateTo through navigateToPending. onResume records this screen as
 * AppController's current activity.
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

import unnamed.AdviceNewBinding;
import unnamed.BaseActivity;
import unnamed.SessionManager;

/**
 * Implements View.OnClickListener so that the three banner views can share the single onClick
 * below instead of each getting an anonymous listener.
 */
public class AdviceActivity extends BaseActivity implements View.OnClickListener{
    public AdviceNewBinding binding;
    public SessionManager session;
    /**
     * -1 means no target, and navigateTo ignores it. In the shown code, only the pending button
     * assigns this field, and it always assigns 0.
     */
    public int pendingTarget = -1;
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so closing this screen on back is left entirely to
        // CloseActivityWithAds.
        AllAdsKeyPlace.CloseActivityWithAds(AdviceActivity.this,"True");
    }

    @Override
    public void onClick(View v) {

        Intent intent;
        // Each case matches one banner id and pushes its advice screen without flags, so back
        // returns here. A click from any other view id matches no case and does nothing.
        switch (v.getId())
        {

            case R.id.imgBannerFive:
                intent = new Intent(this, AdviceOneActivity.class);
                startActivity(intent);
                break;

            case R.id.imgBannerSix:
                intent = new Intent(this, AdviceTwoActivity.class);
                startActivity(intent);
                break;

            case R.id.imgBannerEight:
                intent = new Intent(this, AdviceThreeActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding();
    }

    @Override
    public void onResume() {
        // Set before super.onResume, so the app-wide reference points at this screen from the
        // moment it resumes.
        AppController.getInstance().currentActivity=this;
        super.onResume();
    }
    /**
     * Placement 0 opens MainActivity and 1 opens Activity_Second. Any other value, including the
     * initial -1, does nothing. getStatus must not return null here, or equals throws.
     * FLAG_ACTIVITY_CLEAR_TOP closes the screens above an existing instance of the target in the
     * task.
     */
    public void navigateTo(int approvalPlacement) {
        switch(approvalPlacement){
            case 0:
                // the main screen opens only for these status values
                if (session.getStatus().equals("3")||session.getStatus().equals("2")||session.getStatus().equals("0")){

                }else{
                    // A status outside the three listed values, for example "1", leaves the user
                    // on this screen with nothing started.
                    return;
                }
                Intent i1 =new Intent(this, MainActivity.class);
                startActivity(i1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;

            case 1:
                Log.e("TAG", session.getUserId());
                Intent in =new Intent(this, Activity_Second.class);
                startActivity(in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
        }
    }
    public void navigateToPending(){
        // Reads pendingTarget at the moment of the call, so callers must assign the field first,
        // as the pending button does.
        navigateTo(pendingTarget);
    }
    public final void setupListeners() {
        binding.bannerEight.setOnClickListener(this);
        binding.bannerFive.setOnClickListener(this);
        binding.bannerSix.setOnClickListener(this);
        // Toggles the drawer. It closes the drawer when it is already open on the left and opens
        // it otherwise, so one button serves both actions.
        binding.drawerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.drawerLayout.isDrawerOpen(Gravity.LEFT)){
                    binding.drawerLayout.closeDrawer(Gravity.LEFT);
                }else{
                    binding.drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });
        // findViewById only finds MoreApp because initBinding has already set the content view
        // before it calls this method.
        AllOnlySDKAds.SdkDialogAds(this, findViewById(R.id.MoreApp), R.drawable.banner, More_Activity.class);
        binding.rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawers();
                CommonClass.getApp(AdviceActivity.this, getPackageName());
            }
        });
        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawers();
                CommonClass.share(AdviceActivity.this);
            }
        });
        binding.privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawers();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://terms-page.example/"));
                startActivity(intent);
            }
        });
        AllOnlySDKAds.SdkDialogAds(this, findViewById(R.id.llfreegift), R.drawable.banner, More_Activity.class);
        binding.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawers();
                // Registered users go to Room_Activity_One and others go to Register_Activity.
                // Both are started with the same new-task and clear-top flags.
                if (session.isRegistered()) {
                    startActivity(new Intent(AdviceActivity.this, Room_Activity_One.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }else{
                    startActivity(new Intent(AdviceActivity.this, Register_Activity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
            }
        });
        binding.pendingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawers();
                // Setting 0 before the call makes navigateToPending take the status-checked
                // MainActivity branch.
                pendingTarget=0;
                navigateToPending();
            }
        });
        binding.moreAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawers();
                startActivity(new Intent(AdviceActivity.this, ActivityMain2.class));
            }
        });
    }

    public final void initBinding() {
        // Must stay first: the session, ads and setupListeners that follow all use binding or the
        // inflated views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_advice_new);
        session = new SessionManager(this);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        AllCommonAds.NativeAd(this,binding.nativeAdContainer,binding.nativeAdContainerSecond);
        // Runs last, so the listener closures find binding and session already assigned.
        setupListeners();
    }
}
