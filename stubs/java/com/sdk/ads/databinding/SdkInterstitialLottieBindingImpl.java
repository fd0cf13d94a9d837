// Stand-in for the ad SDK's binding of layout/sdk_interstitial_lottie (ad display is not rebuilt): holds the root only.
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SdkInterstitialLottieBindingImpl extends ViewDataBinding {
    public SdkInterstitialLottieBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
