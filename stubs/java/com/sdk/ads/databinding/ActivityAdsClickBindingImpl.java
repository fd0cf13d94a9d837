// Stand-in for the ad SDK's binding of layout/activity_ads_click (ad display is not rebuilt): holds the root only.
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityAdsClickBindingImpl extends ViewDataBinding {
    public ActivityAdsClickBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
