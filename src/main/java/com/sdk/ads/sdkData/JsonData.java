/*
 * Maps the json_data object into flat fields: ad unit strings under the space-separated AM keys,
 * priority settings, download flags, a version number, a video counter and a nested CountryWise
 * block. Gson builds the nested object recursively from the CountryWise key. If that key is
 * missing or null, countryWise stays null, so every lookup through it must guard for that. Only
 * App_Version and videoCnt are Integer; every other value stays a String, so numeric-looking
 * priorities compare as text unless parsed.
 */
package com.sdk.ads.sdkData;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class JsonData {

    @Expose
    @SerializedName("AM_FB_Priority")
    public String aMFBPriority;

    @Expose
    @SerializedName("AM APP ID")
    public String amAppId;

    @Expose
    @SerializedName("AM BETA")
    public String amBeta;

    @Expose
    @SerializedName("AM INTERSTITIAL")
    public String amInterstitial;

    @Expose
    @SerializedName("AM NATIVE")
    public String amNative;

    @Expose
    @SerializedName("AM NATIVE BANNER")
    public String amNativeBanner;

    @Expose
    @SerializedName("AM R. VIDEO")
    public String amRVideo;

    @Expose
    @SerializedName("AM RECTANGLE")
    public String amRectangle;

    /**
     * This is a boxed Integer. A payload without App_Version makes getApp_Version() return null,
     * and assigning that result to an int throws NullPointerException. videoCnt below behaves the
     * same way.
     */
    @Expose
    @SerializedName("App_Version")
    public Integer App_Version;

    @Expose
    @SerializedName("BackPress_Priority")
    public String backPressPriority;

    @Expose
    @SerializedName("CF")
    public String cf;

    /**
     * Gson creates a CountryWise only when this key holds a JSON object. An empty {} still yields
     * an instance, but all of its fields are null.
     */
    @Expose
    @SerializedName("CountryWise")
    public CountryWise countryWise;

    @Expose
    @SerializedName("CURL")
    public String curl;

    @Expose
    @SerializedName("Fake_video")
    public String fakeVideo;

    /**
     * Because this field and NormalDownload start with an upper-case letter, their lower-case
     * setter parameters do not shadow them, so the setters assign without this.
     */
    @Expose
    @SerializedName("Force_Download")
    public String ForceDownload;

    @Expose
    @SerializedName("Normal_Download")
    public String NormalDownload;

    @Expose
    @SerializedName("Splash_Priority")
    public String splashPriority;

    @Expose
    @SerializedName("Video_cnt")
    public Integer videoCnt;

    public String getAMFBPriority() {
        return aMFBPriority;
    }

    public String getAmAppId() {
        return amAppId;
    }

    public String getAmBeta() {
        return amBeta;
    }

    public String getAmInterstitial() {
        return amInterstitial;
    }

    public String getAmNative() {
        return amNative;
    }

    public String getAmNativeBanner() {
        return amNativeBanner;
    }

    public String getAmRVideo() {
        return amRVideo;
    }

    public String getAmRectangle() {
        return amRectangle;
    }

    public Integer getApp_Version() {
        return App_Version;
    }

    public String getBackPressPriority() {
        return backPressPriority;
    }

    public String getCf() {
        return cf;
    }

    /**
     * Returns the nested block itself, not a copy. Changes made through its setters are seen by
     * anyone holding this JsonData.
     */
    public CountryWise getCountryWise() {
        return countryWise;
    }

    public String getCurl() {
        return curl;
    }

    public String getFakeVideo() {
        return fakeVideo;
    }

    public String getForceDownload() {
        return ForceDownload;
    }

    public String getNormalDownload() {
        return NormalDownload;
    }

    public String getSplashPriority() {
        return splashPriority;
    }

    public Integer getVideoCnt() {
        return videoCnt;
    }

    public void setAMFBPriority(String aMFBPriority) {
        this.aMFBPriority = aMFBPriority;
    }

    public void setAmAppId(String amAppId) {
        this.amAppId = amAppId;
    }

    public void setAmBeta(String amBeta) {
        this.amBeta = amBeta;
    }

    public void setAmInterstitial(String amInterstitial) {
        this.amInterstitial = amInterstitial;
    }

    public void setAmNative(String amNative) {
        this.amNative = amNative;
    }

    public void setAmNativeBanner(String amNativeBanner) {
        this.amNativeBanner = amNativeBanner;
    }

    public void setAmRVideo(String amRVideo) {
        this.amRVideo = amRVideo;
    }

    public void setAmRectangle(String amRectangle) {
        this.amRectangle = amRectangle;
    }

    /**
     * Here too the parameter app_Version differs in case from the field App_Version, so the plain
     * assignment writes the field.
     */
    public void setApp_Version(Integer app_Version) {
        App_Version = app_Version;
    }

    public void setBackPressPriority(String backPressPriority) {
        this.backPressPriority = backPressPriority;
    }

    public void setCf(String cf) {
        this.cf = cf;
    }

    public void setCountryWise(CountryWise countryWise) {
        this.countryWise = countryWise;
    }

    public void setCurl(String curl) {
        this.curl = curl;
    }

    public void setFakeVideo(String fakeVideo) {
        this.fakeVideo = fakeVideo;
    }

    public void setForceDownload(String forceDownload) {
        ForceDownload = forceDownload;
    }

    public void setNormalDownload(String normalDownload) {
        NormalDownload = normalDownload;
    }

    public void setSplashPriority(String splashPriority) {
        this.splashPriority = splashPriority;
    }

    public void setVideoCnt(Integer videoCnt) {
        this.videoCnt = videoCnt;
    }
}
