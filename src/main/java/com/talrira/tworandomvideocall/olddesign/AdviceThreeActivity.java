/*
 * Builds the third advice screen with a left-side drawer menu and ads, with no banner navigation
 * of its own. onCreate calls setupListeners, which creates the session, starts the interstitial
 * ad, inflates the layout, places native and dialog ads, and registers the drawer item listeners.
 * The drawer toggle button is wired last. The start item sends users to the room or registration
 * screen depending on registration. The pending item stores 0 in pendingTarget and calls
 * navigateToPending, which passes it to navigateTo. onResume records this screen as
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

import unnamed.AdviceThreeNewBinding;
import unnamed.BaseActivity;
import unnamed.SessionManager;

public class AdviceThreeActivity extends BaseActivity {
    public AdviceThreeNewBinding binding;
    public SessionManager session;
    /**
     * -1 is the idle value that navigateTo ignores. The pending button sets it to 0 before
     * navigating.
     */
    public int pendingTarget = -1;

    @Override
    public void onBackPressed() {
        // Does not call super.onBackPressed. Leaving the screen on back depends on
        // CloseActivityWithAds.
        AllAdsKeyPlace.CloseActivityWithAds(AdviceThreeActivity.this,"True");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupListeners();
    }

    @Override
    public void onResume() {
        // Set before super.onResume, so AppController's current activity refers to this screen
        // during resume.
        AppController.getInstance().currentActivity=this;
        super.onResume();
    }
    public void navigateTo(int approvalPlacement) {
        // Case 0 opens MainActivity when the status is "3", "2" or "0". Case 1 opens
        // Activity_Second. Other values, such as -1, start nothing. getStatus must be non-null
        // here. Both starts use new-task and clear-top flags.
        switch(approvalPlacement){
            case 0:
                // the main screen opens only for these status values
                if (session.getStatus().equals("3")||session.getStatus().equals("2")||session.getStatus().equals("0")){

                }else{
                    // A status such as "1" stops here, and the screen stays as it is.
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
        // Forwards the stored pendingTarget, so the field must be set before this is called.
        navigateTo(pendingTarget);
    }
    /**
     * Everything after DataBindingUtil.setContentView relies on binding and the inflated views, so the
     * ad calls and session setup are the only steps that may stay above it.
     */
    public final void setupListeners() {
        session = new SessionManager(this);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_advice_three_new);
        // Uses both native ad containers from binding, which exists only after the setContentView
        // call above.
        AllCommonAds.NativeAd(this,binding.nativeAdContainer,binding.nativeAdContainerSecond);
        AllOnlySDKAds.SdkDialogAds(this, findViewById(R.id.MoreApp), R.drawable.banner, More_Activity.class);
        binding.rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawers();
                CommonClass.getApp(AdviceThreeActivity.this, getPackageName());
            }
        });
        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawers();
                CommonClass.share(AdviceThreeActivity.this);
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
                // Registered sessions go to Room_Activity_One, and the rest go to
                // Register_Activity. Both starts use new-task and clear-top flags.
                if (session.isRegistered()) {
                    startActivity(new Intent(AdviceThreeActivity.this, Room_Activity_One.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }else{
                    startActivity(new Intent(AdviceThreeActivity.this, Register_Activity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
            }
        });
        AllOnlySDKAds.SdkDialogAds(this, findViewById(R.id.llfreegift), R.drawable.banner, More_Activity.class);
        binding.pendingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawers();
                // 0 selects the status-gated MainActivity branch of navigateTo.
                pendingTarget=0;
                navigateToPending();
            }
        });
        binding.moreAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawers();
                startActivity(new Intent(AdviceThreeActivity.this, ActivityMain2.class));
            }
        });
        // Toggles the drawer: it closes the drawer when it is open on the left and opens it
        // otherwise.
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
    }
}
