// Stand-in for the ad SDK's binding of layout/sdk_banner_ad_view (ad display is not rebuilt): holds the root only.
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SdkBannerAdViewBindingImpl extends ViewDataBinding {
    public SdkBannerAdViewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
