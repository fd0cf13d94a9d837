// Stand-in for the ad SDK's binding of layout/sdk_product_native_5_view_adapter (ad display is not rebuilt): holds the root only.
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SdkProductNative5ViewAdapterBindingImpl extends ViewDataBinding {
    public SdkProductNative5ViewAdapterBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
