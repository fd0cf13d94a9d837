// Stand-in for the ad SDK's com.sdk.ads.adsCode.AllOnlySDKAds (not served): the "more apps" /
// "free gift" entry shows the given drawable and opens the given screen on a tap.
package com.sdk.ads.adsCode;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

public class AllOnlySDKAds {
    public static void SdkDialogAds(Activity activity, View view, int drawable, Class<?> target) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(drawable);
        } else {
            view.setBackgroundResource(drawable);
        }
        view.setOnClickListener(v -> activity.startActivity(new Intent(activity, target)));
    }
}
