// Stand-in for the ad SDK's com.sdk.ads.adsCode.AllCommonAds (not served): there is never an ad,
// so the containers stay as the layouts have them.
package com.sdk.ads.adsCode;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class AllCommonAds {
    public static void NativeAd(Activity activity, ViewGroup container, View placeholder) {
        // No ad: the container is left empty.
    }

    public static void NativeAd(Activity activity, ViewGroup container) {
        // No ad: the container is left empty.
    }

    public static void NativeBanner(Activity activity, ViewGroup container, View placeholder) {
        // No ad: the container is left empty.
    }

    public static void NativeBanner(Activity activity, ViewGroup container) {
        // No ad: the container is left empty.
    }
}
