// Stand-in for the ad SDK's binding of layout/sdk_product_native_ad_view_adapter (ad display is not rebuilt): holds the root only.
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SdkProductNativeAdViewAdapterBindingImpl extends ViewDataBinding {
    public SdkProductNativeAdViewAdapterBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
