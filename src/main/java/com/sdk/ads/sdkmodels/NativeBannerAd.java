package com.sdk.ads.sdkmodels;

import androidx.annotation.Keep;

/** An entry of the ad server's data; nothing in the app reads its fields. */
@Keep
public class NativeBannerAd {
}
