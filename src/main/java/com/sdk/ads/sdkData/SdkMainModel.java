/*
 * Root object for the whole configuration response. Gson fills it from the top-level JSON and,
 * through the nested types, builds AdsNew, JsonData and three lists of AllHotlink entries. The
 * three lists share one element type but come from different keys: All_hotlink, Accountwise_App
 * and Cross_platform_data. Each list starts null and stays null when its key is missing, while an
 * empty JSON array gives an empty list.
 */
package com.sdk.ads.sdkData;

import androidx.annotation.Keep;

import com.sdk.ads.sdkmodels.AdsNew;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class SdkMainModel {

    /**
     * Exposed through getAds and setAds, whose names differ from both the field name and the
     * ads_new key.
     */
    @Expose
    @SerializedName("ads_new")
    public AdsNew adsNew;

    @Expose
    @SerializedName("ads_show_flag")

    public String adsShowFlag;

    /**
     * Gson builds an ArrayList for a List field. The getter hands back that same list, so edits a
     * caller makes to it change this model.
     */
    @Expose
    @SerializedName("All_hotlink")

    public List<AllHotlink> allHotlink = null;

    @Expose
    @SerializedName("json_data")

    public JsonData jsonData;


    @Expose
    @SerializedName("Accountwise_App")
    public List<AllHotlink> accountwiseApp = null;

    @Expose
    @SerializedName("Cross_platform_data")

    public List<AllHotlink> crossPlatformData = null;

    public List<AllHotlink> getAccountwiseApp() {
        return accountwiseApp;
    }

    public AdsNew getAds() {
        return adsNew;
    }

    public String getAdsShowFlag() {
        return adsShowFlag;
    }

    public List<AllHotlink> getAllHotlink() {
        return allHotlink;
    }

    public List<AllHotlink> getCrossPlatformData() {
        return crossPlatformData;
    }

    public JsonData getJsonData() {
        return jsonData;
    }

    public void setAccountwiseApp(List<AllHotlink> accountwiseApp) {
        this.accountwiseApp = accountwiseApp;
    }

    public void setAds(AdsNew ads) {
        this.adsNew = ads;
    }

    public void setAdsShowFlag(String adsShowFlag) {
        this.adsShowFlag = adsShowFlag;
    }

    public void setAllHotlink(List<AllHotlink> allHotlink) {
        this.allHotlink = allHotlink;
    }

    public void setCrossPlatformData(List<AllHotlink> crossPlatformData) {
        this.crossPlatformData = crossPlatformData;
    }

    public void setJsonData(JsonData jsonData) {
        this.jsonData = jsonData;
    }
}
