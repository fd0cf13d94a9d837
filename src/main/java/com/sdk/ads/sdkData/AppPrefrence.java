/*
 * Keeps the ad SDK's server settings in the private "ads_prefrence" preferences file, with one
 * fixed key per setting. Text settings go through get and put, and the two counters are written as
 * ints by their own setters. Of the twenty-four keys, eight can be read back here; the rest have
 * only a setter.
 */
package com.sdk.ads.sdkData;

import android.content.Context;
import android.content.SharedPreferences;

/** The ad SDK's settings from the server (ad keys, country switches, counters), in SharedPreferences. */
public class AppPrefrence {
    private final SharedPreferences pref;

    public AppPrefrence(Context context) {
        pref = context.getSharedPreferences("ads_prefrence", Context.MODE_PRIVATE);
    }

    private String get(String key) {
        // A key that was never written reads as "", never null. A key stored as an int, such as
        // Front_cnt, would make getString throw ClassCastException.
        return pref.getString(key, "");
    }

    private void put(String key, String value) {
        // apply() updates the in-memory values at once and saves the file in the background, so a
        // get right after a set in this process already returns the new value.
        pref.edit().putString(key, value).apply();
    }

    public String getCF() {
        return get("CF");
    }

    public void setCF(String value) {
        put("CF", value);
    }

    /**
     * AppController.launchCustomFlow opens this value as a URL, so it reads "" until setCURL has
     * stored one.
     */
    public String getCURL() {
        return get("CURL");
    }

    public void setCURL(String value) {
        put("CURL", value);
    }

    public String getInstallCount() {
        return get("InstallCount");
    }

    public void setInstallCount(String value) {
        put("InstallCount", value);
    }

    public void setGenarateEventLog(String value) {
        put("GenarateEventLog", value);
    }

    public void setAds_On_Off(String value) {
        put("Ads_On_Off", value);
    }

    public void setAM_FB_Priority(String value) {
        put("AM_FB_Priority", value);
    }

    public void setAM_AppID(String value) {
        put("AM_AppID", value);
    }

    public void setAM_INTERTITIAL(String value) {
        put("AM_INTERTITIAL", value);
    }

    public void setAM_BETA(String value) {
        put("AM_BETA", value);
    }

    public void setAM_NATIVE_BIG_HOME(String value) {
        put("AM_NATIVE_BIG_HOME", value);
    }

    public void setAM_Rewarded_Video(String value) {
        put("AM_Rewarded_Video", value);
    }

    public void setAM_RECT_BIG_HOME(String value) {
        put("AM_RECT_BIG_HOME", value);
    }

    public void setAM_NATIVE_BANNER_HOME(String value) {
        put("AM_NATIVE_BANNER_HOME", value);
    }

    public void setSplash_Priority(String value) {
        put("Splash_Priority", value);
    }

    public void setBackPress_Priority(String value) {
        put("BackPress_Priority", value);
    }

    public void setSDK_Show(String value) {
        put("SDK_Show", value);
    }

    public String getSkip_Show() {
        return get("Skip_Show");
    }

    public void setSkip_Show(String value) {
        put("Skip_Show", value);
    }

    public void setGiftbox_Show(String value) {
        put("Giftbox_Show", value);
    }

    public String getThanku_Show() {
        return get("Thanku_Show");
    }

    public void setThanku_Show(String value) {
        put("Thanku_Show", value);
    }

    public String getExit_Show() {
        return get("Exit_Show");
    }

    public void setExit_Show(String value) {
        put("Exit_Show", value);
    }

    public String getBlockCountry() {
        return get("BlockCountry");
    }

    public void setBlockCountry(String value) {
        put("BlockCountry", value);
    }

    public String getUSerCountry() {
        return get("USerCountry");
    }

    public void setUSerCountry(String value) {
        put("USerCountry", value);
    }

    /**
     * The Integer is unboxed for putInt, so a null value throws NullPointerException. The count is
     * kept as an int, unlike the text settings.
     */
    public void setFront_cnt(Integer value) {
        pref.edit().putInt("Front_cnt", value).apply();
    }

    /**
     * Same rule as setFront_cnt: the value must be non-null, and it is stored as an int.
     */
    public void setBack_cnt(Integer value) {
        pref.edit().putInt("Back_cnt", value).apply();
    }
}
