/*
 * Shows the exit screen. onCreate loads a native ad, an interstitial and an SDK dialog ad in
 * gift_view, then wires the buttons to rating, sharing, a more-apps screen, closing the app, or
 * going back to Activity_Startnew. Both the back key and the yes button call finishAffinity, which
 * finishes this activity together with those below it in the task.
 */
package com.talrira.tworandomvideocall.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talrira.tworandomvideocall.R;
import com.talrira.tworandomvideocall.exit.More_Activity;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.adsCode.AllOnlySDKAds;

import unnamed.BaseActivity;

public class Activity_ThankYou extends BaseActivity {

    public ConstraintLayout gift_view;
    public LinearLayout rate_exit;
    public LinearLayout share_exit;
    public LinearLayout more_exit;
    public TextView exitYes;
    public TextView exitNo;

    @Override
    public void onBackPressed() {
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);
        AllCommonAds.NativeAd(Activity_ThankYou.this, findViewById(R.id.adsContainer));
        // Interstitials are loaded before ShowInterstitialAdsOnCreate is asked to show one.
        AllAdsKeyPlace.LoadInterstitialAds(this);

        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        gift_view = findViewById(R.id.gift_view);
        rate_exit = findViewById(R.id.rate_exit);
        share_exit = findViewById(R.id.share_exit);
        more_exit = findViewById(R.id.more_exit);
        exitYes = findViewById(R.id.exitYes);
        exitNo = findViewById(R.id.exit_no);

        // Passes the gift_view container, a banner drawable and More_Activity as the target to the
        // SDK dialog ad.
        AllOnlySDKAds.SdkDialogAds(this, findViewById(R.id.gift_view), R.drawable.banner, More_Activity.class);

        rate_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openRateLink();

            }
        });


        share_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openShareIntent();
            }
        });
        more_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Activity_ThankYou.this, More_Activity.class));
            }
        });
        exitYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAffinity();
            }
        });
        exitNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the start screen with my_boolean_key set to true; this activity is not
                // finished, so it stays on the back stack.
                startActivity(new Intent(Activity_ThankYou.this, Activity_Startnew.class).putExtra("my_boolean_key", true));
            }
        });

    }

    /**
     * Builds the store link from the running package name; when no app handles the market scheme,
     * a toast appears instead of a crash.
     */
    public final void openRateLink() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "unable to find app", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shares a web store link built from the package name, with the app_name string as subject,
     * through a chooser so the user picks the target app.
     */
    public final void openShareIntent() {

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        String shareMessage = "https://play.google.com/store/apps/details?id=" + getPackageName();
        intent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage);
        startActivity(Intent.createChooser(intent, "choose one"));

    }
}
