// Stand-in for the ad SDK's binding of layout/sdk_back_interstitial (ad display is not rebuilt): holds the root only.
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SdkBackInterstitialBindingImpl extends ViewDataBinding {
    public SdkBackInterstitialBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
