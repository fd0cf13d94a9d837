// Stand-in for the ad SDK's binding of layout/sdk_interstitial (ad display is not rebuilt): holds the root only.
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SdkInterstitialBindingImpl extends ViewDataBinding {
    public SdkInterstitialBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
