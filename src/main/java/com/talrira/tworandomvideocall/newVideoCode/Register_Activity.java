/*
 * Shows a registration screen with two mutually exclusive options, a left side drawer of app links
 * and several ad placements; pressing continue marks the session as registered and moves on to
 * Room_Activity_One. onCreate inflates the layout through initBinding before setupListeners runs,
 * because every listener is attached through binding. The session field is created inside
 * setupListeners, so the continue, home and main-screen handlers rely on that method having run
 * first. Drawer entries either leave through an Intent or call openScreen, which picks its target
 * from selectedScreen.
 */
package com.talrira.tworandomvideocall.newVideoCode;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.talrira.tworandomvideocall.AppController;
import com.talrira.tworandomvideocall.R;
import com.talrira.tworandomvideocall.activity.Activity_Second;
import com.talrira.tworandomvideocall.exit.More_Activity;
import com.talrira.tworandomvideocall.olddesign.FakeCall.ActivityMain2;
import com.talrira.tworandomvideocall.olddesign.MainActivity;
import com.talrira.tworandomvideocall.utils.CommonClass;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.adsCode.AllOnlySDKAds;

import unnamed.BindingActivity;
import unnamed.SessionManager;
import unnamed.RegisterBinding;

public class Register_Activity extends BindingActivity<RegisterBinding> {

    public SessionManager session;
    /**
     * Starts at -1, which matches no case in openScreen, so nothing opens until a drawer button
     * stores an index here.
     */
    public int selectedScreen = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_register);
        setupListeners();
    }

    public final void setupListeners() {

        // The interstitial is asked to load before the show call on the next line, both during
        // setup.
        AllAdsKeyPlace.LoadInterstitialAds(Register_Activity.this);

        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(Register_Activity.this);


        // Created after the ad calls but before any listener can fire; the continue, home and
        // main-screen handlers all read this field.
        session = new SessionManager(Register_Activity.this);

        AllCommonAds.NativeAd(Register_Activity.this, binding.nativeAdContainer, binding.nativeAdLayout);

        // Registration is written before leaving, so the register entry in Room_Activity_One's
        // drawer will not bring the user back here; finish removes this screen from the back
        // stack.
        binding.btnContinue.setOnClickListener(v -> {
            session.setRegistered(true);
            startActivity(new Intent(this, Room_Activity_One.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();

        });
        // Only the drawables change; no field records which option is chosen.
        binding.imgOptionOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.imgOptionOne.setImageResource(R.drawable.newcheckgrp);
                binding.imgOptionTwo.setImageResource(R.drawable.newuncheckgrp);
            }
        });

        binding.imgOptionTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.imgOptionOne.setImageResource(R.drawable.newuncheckgrp);
                binding.imgOptionTwo.setImageResource(R.drawable.newcheckgrp);
            }
        });
        // The row layouts repeat the image handlers, so a tap anywhere in a row gives the same
        // checked and unchecked pair.
        binding.layoutOptionOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.imgOptionOne.setImageResource(R.drawable.newcheckgrp);
                binding.imgOptionTwo.setImageResource(R.drawable.newuncheckgrp);
            }
        });
        binding.layoutOptionTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.imgOptionOne.setImageResource(R.drawable.newuncheckgrp);
                binding.imgOptionTwo.setImageResource(R.drawable.newcheckgrp);
            }
        });

        // Toggles the side drawer on the left
        binding.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.drawer.isDrawerOpen(Gravity.LEFT))
                    binding.drawer.closeDrawer(Gravity.LEFT);
                else
                    binding.drawer.openDrawer(Gravity.LEFT);
            }
        });


        // Hooks the MoreApp drawer view to the SDK dialog ad, with the banner drawable and
        // More_Activity as its target; the same call is made below for llfreegift.
        AllOnlySDKAds.SdkDialogAds(Register_Activity.this, findViewById(R.id.MoreApp), R.drawable.banner, More_Activity.class);

        binding.btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer is closed before leaving, so it is not left open when the user comes
                // back.
                binding.drawer.closeDrawers();
                CommonClass.getApp(Register_Activity.this, getPackageName());
            }
        });

        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawer.closeDrawers();
                CommonClass.share(Register_Activity.this);
            }
        });

        binding.btnPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawer.closeDrawers();
                Intent k = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/"));
                startActivity(k);
            }
        });

        binding.btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawer.closeDrawers();
                // When the session is not registered, this tap only closes the drawer.
                if (session.isRegistered())
                    startActivity(new Intent(Register_Activity.this, Room_Activity_One.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });


        AllOnlySDKAds.SdkDialogAds(Register_Activity.this,  findViewById(R.id.llfreegift), R.drawable.banner, More_Activity.class);

        binding.btnMainScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawer.closeDrawers();
                // Index 0 routes through openSelectedScreen to the MainActivity case of
                // openScreen.
                selectedScreen = 0;
                openSelectedScreen();
            }
        });
        binding.btnFakeCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawer.closeDrawers();
                startActivity(new Intent(Register_Activity.this, ActivityMain2.class));
            }
        });


    }

    @Override
    public void onBackPressed() {
        // super is not called, so leaving this screen is left to CloseActivityWithAds.
        AllAdsKeyPlace.CloseActivityWithAds(Register_Activity.this, "True");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records this screen as the current activity in the AppController singleton, after the
        // framework resume.
        AppController.getInstance().currentActivity = this;
    }

    /**
     * Builds an Intent for index i: 0 opens MainActivity only when the session status equals one
     * of the three listed values, and 1 opens Activity_Second. Any other status or index, such as
     * the initial -1, leaves appIntent null and nothing starts.
     */
    public void openScreen(int i) {
        Intent appIntent = null;
        switch (i) {
            case 0:
                if (session.getStatus().equals("3") || session.getStatus().equals("2") || session.getStatus().equals("0")) {
                    appIntent = new Intent(Register_Activity.this, MainActivity.class);
                }
                break;

            case 1:
                appIntent = new Intent(Register_Activity.this, Activity_Second.class);
                break;

        }
        if (appIntent != null) {
            appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(appIntent);
        }
    }

    /**
     * Forwards the stored selectedScreen to openScreen.
     */
    public void openSelectedScreen() {
        openScreen(selectedScreen);
    }


}
