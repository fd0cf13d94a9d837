/*
 * Builds the first advice screen with a left-side drawer menu, ads, and one banner that leads to
 * AdviceTwoActivity. onCreate calls setupListeners, which creates the session, starts the ads,
 * inflates the layout, and then registers the listeners. The banner is routed through this
 * activity's own onClick. The drawer items close the drawer and then rate, share, open the privacy
 * page, start the room or registration screen, navigate through pendingTarget, or open
 * ActivityMain2. onResume records this screen as AppController's current activity.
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

import unnamed.AdviceOneNewBinding;
import unnamed.BaseActivity;
import unnamed.SessionManager;

public class AdviceOneActivity extends BaseActivity implements View.OnClickListener{
    public AdviceOneNewBinding binding;
    public SessionManager session;
    /**
     * Starts at -1, which navigateTo ignores. Only the pending button changes it, and only to 0.
     */
    public int pendingTarget = -1;
    @Override
    public void onBackPressed() {
        // Back bypasses super.onBackPressed and hands the close to CloseActivityWithAds.
        AllAdsKeyPlace.CloseActivityWithAds(AdviceOneActivity.this,"True");
    }

    @Override
    public void onClick(View v) {

        Intent intent;
        // Only the imgBannerSix id has a case. A click from any other view falls through and does
        // nothing. The new screen is pushed without flags, so back returns here.
        switch (v.getId())
        {

            case R.id.imgBannerSix:
                intent = new Intent(this, AdviceTwoActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupListeners();
    }

    @Override
    public void onResume() {
        // Runs before super.onResume, so the shared AppController reference names this screen as
        // it resumes.
        AppController.getInstance().currentActivity=this;
        super.onResume();
    }
    /**
     * 0 opens MainActivity when the status code is one of the listed values, and 1 opens
     * Activity_Second. Anything else, including -1, does nothing. getStatus must return a
     * non-null value.
     */
    public void navigateTo(int approvalPlacement) {
        switch(approvalPlacement){
            case 0:
                // the main screen opens only for these status values
                if (session.getStatus().equals("3")||session.getStatus().equals("2")||session.getStatus().equals("0")){

                }else{
                    // For example, status "1" ends the method here and no activity starts.
                    return;
                }
                Intent i1 =new Intent(this, MainActivity.class);
                startActivity(i1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;

            case 1:
                // Logs the session user id at error level before Activity_Second opens.
                Log.e("TAG", session.getUserId());
                Intent in =new Intent(this, Activity_Second.class);
                startActivity(in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
        }
    }
    public void navigateToPending(){
        // The result depends on whatever pendingTarget holds when this is called: -1 does nothing,
        // and 0 reaches the status check.
        navigateTo(pendingTarget);
    }
    /**
     * The session and ad calls run first, then the content view. Every binding and findViewById
     * use below depends on DataBindingUtil.setContentView having run.
     */
    public final void setupListeners() {
        session = new SessionManager(this);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_advice_one_new);
        AllCommonAds.NativeAd(this,binding.nativeAdContainer,binding.nativeAdContainerSecond);
        binding.drawerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the drawer from one button, using the drawer's current open state on the
                // left side.
                if (binding.drawerLayout.isDrawerOpen(Gravity.LEFT)){
                    binding.drawerLayout.closeDrawer(Gravity.LEFT);
                }else{
                    binding.drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });
        // Routes bannerSix clicks to this activity's onClick.
        binding.bannerSix.setOnClickListener(this);
        AllOnlySDKAds.SdkDialogAds(this, findViewById(R.id.MoreApp), R.drawable.banner, More_Activity.class);
        binding.rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawers();
                CommonClass.getApp(AdviceOneActivity.this, getPackageName());
            }
        });
        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawers();
                CommonClass.share(AdviceOneActivity.this);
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
        binding.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawers();
                // session.isRegistered() picks Room_Activity_One for registered users and
                // Register_Activity otherwise. Both use new-task and clear-top flags.
                if (session.isRegistered()) {
                    startActivity(new Intent(AdviceOneActivity.this, Room_Activity_One.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }else{
                    startActivity(new Intent(AdviceOneActivity.this, Register_Activity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
            }
        });
        AllOnlySDKAds.SdkDialogAds(this, findViewById(R.id.llfreegift), R.drawable.banner, More_Activity.class);
        binding.pendingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawers();
                // Assigning 0 right before navigateToPending makes the call go to the MainActivity
                // branch, subject to the status check.
                pendingTarget=0;
                navigateToPending();
            }
        });
        binding.moreAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawers();
                startActivity(new Intent(AdviceOneActivity.this, ActivityMain2.class));
            }
        });
    }
}
