// Stand-in for the ad SDK's com.sdk.ads.adsCode.AllAdsKeyPlace (not served). An ad service that
// never shows an ad: loads do nothing visible, "show with listener" reports the ad closed at once,
// and the screen changes happen as they would after an ad.
package com.sdk.ads.adsCode;

import android.app.Activity;
import android.content.Intent;

import com.sdk.ads.sdkData.AppPrefrence;

public class AllAdsKeyPlace {
    public static String Strcheckad = "";
    public static int DirectCall;

    public static void LoadInterstitialAds(Activity activity) {
        // No ad to load.
    }

    public static void LoadSplashBetaAds(Activity activity) {
        // No ad to load.
    }

    public static void ShowInterstitialAdsOnCreate(Activity activity) {
        // No ad to show.
    }

    public static void ShowInterstitialAdsWithListener(Activity activity, onInterstitialAdsClose listener) {
        listener.onAdsClose();
    }

    public static void CloseActivityWithAds(Activity activity, String flag) {
        activity.finish();
    }

    /** Starts {@code skip} when Skip_Show is "on" and there are apps to show, else {@code start}. */
    public static void SplashChangeActivityWithAds(Activity activity, Class<?> skip, Class<?> start, int appCount, String flag, boolean finish) {
        boolean showSkip = new AppPrefrence(activity).getSkip_Show().equalsIgnoreCase("on") && appCount > 0;
        activity.startActivity(new Intent(activity, showSkip ? skip : start));
        activity.finish();
    }
}
