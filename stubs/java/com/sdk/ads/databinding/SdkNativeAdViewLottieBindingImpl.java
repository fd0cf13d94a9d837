// Stand-in for the ad SDK's binding of layout/sdk_native_ad_view_lottie (ad display is not rebuilt): holds the root only.
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SdkNativeAdViewLottieBindingImpl extends ViewDataBinding {
    public SdkNativeAdViewLottieBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
