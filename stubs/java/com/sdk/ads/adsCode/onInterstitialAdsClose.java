// Stand-in for the ad SDK's com.sdk.ads.adsCode.onInterstitialAdsClose (not served): called when
// an interstitial closes (at once here, as no ad is shown).
package com.sdk.ads.adsCode;

public interface onInterstitialAdsClose {
    void onAdsClose();
}
