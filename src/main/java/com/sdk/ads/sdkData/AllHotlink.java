/*
 * Holds one app entry of the downloaded configuration, filled by Gson from a JSON object whose
 * keys are given in each @SerializedName. Every value is kept as a String, counts such as
 * Downloads and Views included, so callers must parse numbers themselves. Gson's String adapter
 * also accepts a bare JSON number here, so {"Views": 120} arrives as "120". A key that is absent
 * from the payload, or sent as null, leaves its field null. SdkMainModel reuses this one shape for
 * three separate lists.
 */
package com.sdk.ads.sdkData;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class AllHotlink {

    @Expose
    @SerializedName("AId")
    public String aId;

    @Expose
    @SerializedName("AppName")
    public String appName;

    @Expose
    @SerializedName("DAId")
    public String dAId;

    @Expose
    @SerializedName("Downloads")
    public String downloads;

    @Expose
    @SerializedName("Icon")
    public String icon;

    @Expose
    @SerializedName("Logo")
    public String logo;

    @Expose
    @SerializedName("PackageName")
    public String packageName;

    @Expose
    @SerializedName("PrimaryLogos")
    public String primaryLogos;

    @Expose
    @SerializedName("PromoBanner")
    public String promoBanner;

    /**
     * Gson matches keys character for character and case-sensitively, so this spelling must stay
     * exactly as the payload sends it.
     */
    @Expose
    @SerializedName("ShortDiscription")
    public String shortDiscription;

    /**
     * Unlike its neighbours, this key is all lower case; Gson will not match "SSBanner" or
     * "Ssbanner" to it, and a mismatch leaves the field null without any error.
     */
    @Expose
    @SerializedName("ssbanner")
    public String ssbanner;

    @Expose
    @SerializedName("TId")
    public String tId;

    @Expose
    @SerializedName("Views")
    public String views;

    /**
     * Getters and setters read and write the public fields directly, with no checks or copies. A
     * value set here is the same one that Gson wrote or that any caller assigned to the field.
     */
    public String getAId() {
        return aId;
    }

    public String getAppName() {
        return appName;
    }

    public String getDAId() {
        return dAId;
    }

    public String getDownloads() {
        return downloads;
    }

    public String getIcon() {
        return icon;
    }

    public String getLogo() {
        return logo;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPrimaryLogos() {
        return primaryLogos;
    }

    public String getPromoBanner() {
        return promoBanner;
    }

    public String getShortDiscription() {
        return shortDiscription;
    }

    public String getSsbanner() {
        return ssbanner;
    }

    public String getTId() {
        return tId;
    }

    public String getViews() {
        return views;
    }

    public void setAId(String aId) {
        this.aId = aId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setDAId(String dAId) {
        this.dAId = dAId;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPrimaryLogos(String primaryLogos) {
        this.primaryLogos = primaryLogos;
    }

    public void setPromoBanner(String promoBanner) {
        this.promoBanner = promoBanner;
    }

    public void setShortDiscription(String shortDiscription) {
        this.shortDiscription = shortDiscription;
    }

    public void setSsbanner(String ssbanner) {
        this.ssbanner = ssbanner;
    }

    public void setTId(String tId) {
        this.tId = tId;
    }

    public void setViews(String views) {
        this.views = views;
    }
}
