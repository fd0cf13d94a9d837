// Stand-in for the ad SDK's binding of layout/sdk_dig_rd (ad display is not rebuilt): holds the root only.
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SdkDigRdBindingImpl extends ViewDataBinding {
    public SdkDigRdBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
