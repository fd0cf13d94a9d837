// Stand-in for the ad SDK's binding of layout/sdk_default_ads_container (ad display is not rebuilt): holds the root only.
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SdkDefaultAdsContainerBindingImpl extends ViewDataBinding {
    public SdkDefaultAdsContainerBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
