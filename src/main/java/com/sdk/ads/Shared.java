/*
 * Saves the ad SDK's server data as strings in the private "ads_shared" preferences file. Each
 * setter stores its value under one fixed key and replaces whatever was there before.
 */
package com.sdk.ads;

import android.content.Context;
import android.content.SharedPreferences;

/** The ad SDK's stored server data (dashboard JSON and package names), in SharedPreferences. */
public class Shared {
    private final SharedPreferences pref;

    public Shared(Context context) {
        pref = context.getSharedPreferences("ads_shared", Context.MODE_PRIVATE);
    }

    private void put(String key, String value) {
        // apply() changes the in-memory values at once and writes the file later, in the
        // background.
        pref.edit().putString(key, value).apply();
    }

    public void setDashboardAPIData(String json) {
        put("DashboardAPIData", json);
    }

    public void setPackageName(String packageName) {
        put("PackageName", packageName);
    }

    public void setAppPackageName(String packageName) {
        put("AppPackageName", packageName);
    }
}
