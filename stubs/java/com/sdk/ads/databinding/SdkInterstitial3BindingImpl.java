// Stand-in for the ad SDK's binding of layout/sdk_interstitial3 (ad display is not rebuilt): holds the root only.
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SdkInterstitial3BindingImpl extends ViewDataBinding {
    public SdkInterstitial3BindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
