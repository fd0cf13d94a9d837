// Stand-in for the ad SDK's binding of layout/ads_am_activity_native_ads_temp (ad display is not rebuilt): holds the root only.
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdsAmActivityNativeAdsTempBindingImpl extends ViewDataBinding {
    public AdsAmActivityNativeAdsTempBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
