// Stand-in for the ad SDK's binding of layout/sdk_default_ads_container1 (ad display is not rebuilt): holds the root only.
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SdkDefaultAdsContainer1BindingImpl extends ViewDataBinding {
    public SdkDefaultAdsContainer1BindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
