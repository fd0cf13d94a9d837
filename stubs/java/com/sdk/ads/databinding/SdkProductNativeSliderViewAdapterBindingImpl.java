// Stand-in for the ad SDK's binding of layout/sdk_product_native_slider_view_adapter (ad display is not rebuilt): holds the root only.
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SdkProductNativeSliderViewAdapterBindingImpl extends ViewDataBinding {
    public SdkProductNativeSliderViewAdapterBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
