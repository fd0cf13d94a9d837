/*
 * Saves server ad settings: serializes the AdsNew object to JSON with Gson, stores it with urlData
 * and the host package name through Shared, sets the install count, then picks the event log path
 * from versionApi.
 */
package com.sdk.ads;

import android.content.Context;

import com.sdk.ads.sdkData.AppPrefrence;
import com.sdk.ads.sdkmodels.AdsNew;

import com.google.gson.Gson;

public class SDKInitForServerData {

    public SDKInitForServerData(Context context, AdsNew adsNew, String urlData, int versionApi){

        Gson converter = new Gson();
        String json = converter.toJson(adsNew);
        new Shared(context).setDashboardAPIData(json);
        new Shared(context).setPackageName(urlData);
        new Shared(context).setAppPackageName(context.getPackageName());
        new AppPrefrence(context).setInstallCount("R");

        // The event log endpoint depends on the SDK API version
        if (versionApi == 2) {
            new AppPrefrence(context).setGenarateEventLog("prelax_sdk/SDK-2/Web-services/Genarate_event_log.php");
        } else if (versionApi == 3) {
            new AppPrefrence(context).setGenarateEventLog("prelax_sdk/SDK-3/Web-services/Genarate_event_log.php");
        } else {
            new AppPrefrence(context).setGenarateEventLog("prelax_sdk/Web-services/Genarate_event_log.php");
        }
    }
}
