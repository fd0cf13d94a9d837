/*
 * Builds an advice information screen with a left-side drawer menu, native and interstitial ads,
 * and two start buttons. onCreate delegates all setup to setupListeners: it creates the session,
 * starts the ads, inflates the layout, and registers each button's listener. Both start buttons
 * send registered users to Room_Activity_One and other users to Register_Activity. The pending
 * drawer item stores 0 in pendingTarget and calls navigateToPending, which passes the value to
 * navigateTo. onResume records this screen as AppController's current activity.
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

import unnamed.AdviceInformationNewBinding;
import unnamed.BaseActivity;
import unnamed.SessionManager;

public class AdviceInformationActivity extends BaseActivity {
    public AdviceInformationNewBinding binding;
    public SessionManager session;
    /**
     * -1 means no destination. In the shown code it only ever changes to 0, from the pending
     * button.
     */
    public int pendingTarget = -1;

    @Override
    public void onBackPressed() {
        // Back does not call super.onBackPressed, so this screen closes only if
        // CloseActivityWithAds closes it.
        AllAdsKeyPlace.CloseActivityWithAds(AdviceInformationActivity.this,"True");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupListeners();
    }

    @Override
    public void onResume() {
        // Assigned before super.onResume so that AppController's current activity is this screen
        // while it is resuming.
        AppController.getInstance().currentActivity=this;
        super.onResume();
    }
    public void navigateTo(int approvalPlacement) {
        // Case 0 opens MainActivity only for status "3", "2" or "0". Case 1 opens Activity_Second.
        // Other values, including -1, do nothing. getStatus must not return null, or equals
        // throws. Both starts use new-task and clear-top flags.
        switch(approvalPlacement){
            case 0:
                // the main screen opens only for these status values
                if (session.getStatus().equals("3")||session.getStatus().equals("2")||session.getStatus().equals("0")){

                }else{
                    // Any other status, for example "1", returns without starting MainActivity, so
                    // the pending button has no visible effect.
                    return;
                }
                Intent i1 =new Intent(this, MainActivity.class);
                startActivity(i1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;

            case 1:
                Intent in =new Intent(this, Activity_Second.class);
                startActivity(in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
        }
    }
    public void navigateToPending(){
        // Uses the field's current value, so it has an effect only after pendingTarget has been
        // set to 0 or 1.
        navigateTo(pendingTarget);
    }
    /**
     * Builds the whole screen from onCreate. The session and ad calls run before the content view
     * is set. Every binding access and findViewById call must stay after
     * DataBindingUtil.setContentView, or binding is still null and the views are not found.
     */
    public final void setupListeners() {
        session = new SessionManager(this);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_advice_information_new);
        // Unlike startButtonSecond, this listener does not close the drawer before starting the
        // room or registration screen.
        binding.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (session.isRegistered()) {
                    startActivity(new Intent(AdviceInformationActivity.this, Room_Activity_One.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }else{
                    startActivity(new Intent(AdviceInformationActivity.this, Register_Activity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
            }
        });
        // Passes both native ad containers from the freshly inflated binding, so it must stay
        // below setContentView.
        AllCommonAds.NativeAd(this,binding.nativeAdContainer,binding.nativeAdContainerSecond);
        binding.drawerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One button toggles the drawer. When the left drawer is open, a click closes it;
                // otherwise, a click opens it.
                if (binding.drawerLayout.isDrawerOpen(Gravity.LEFT)){
                    binding.drawerLayout.closeDrawer(Gravity.LEFT);
                }else{
                    binding.drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });
        AllOnlySDKAds.SdkDialogAds(this, findViewById(R.id.MoreApp), R.drawable.banner, More_Activity.class);
        binding.rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawers();
                CommonClass.getApp(AdviceInformationActivity.this, getPackageName());
            }
        });
        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawers();
                CommonClass.share(AdviceInformationActivity.this);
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
        // Same routing as startButton: session.isRegistered() chooses Room_Activity_One or
        // Register_Activity, with new-task and clear-top flags.
        binding.startButtonSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawers();
                if (session.isRegistered()) {
                    startActivity(new Intent(AdviceInformationActivity.this, Room_Activity_One.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }else{
                    startActivity(new Intent(AdviceInformationActivity.this, Register_Activity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
            }
        });
        binding.pendingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawers();
                // Stores 0 and then navigates, so the status check in navigateTo decides whether
                // MainActivity opens.
                pendingTarget=0;
                navigateToPending();
            }
        });
        binding.moreAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawers();
                startActivity(new Intent(AdviceInformationActivity.this, ActivityMain2.class));
            }
        });
    }
}
