/*
 * Carries the country-dependent part of the configuration, reached through JsonData.countryWise.
 * Counters are boxed Integer, and the Show settings and the country list are Strings, each copied
 * unchanged from the JSON key named in its @SerializedName. The country list is held as a single
 * raw String, with no splitting or trimming done here. A missing key yields null, and unboxing a
 * null Integer into an int throws NullPointerException, so readers must check before any
 * arithmetic.
 */
package com.sdk.ads.sdkData;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class CountryWise {

    /**
     * The counts come in pairs, one _countries and one _withoutcountries value for each of Back
     * and Front. Nothing in this class picks between the two values of a pair.
     */
    @Expose
    @SerializedName("Back_cnt_countries")
    public Integer backCntCountries;

    @Expose
    @SerializedName("Back_cnt_withoutcountries")
    public Integer backCntWithoutcountries;

    @Expose
    @SerializedName("COUNTRIES")
    public String countries;

    /**
     * The four *_Show values are Strings, not booleans. Gson's String adapter turns a JSON true
     * into "true", so any comparison must be made on the text.
     */
    @Expose
    @SerializedName("Country_Exit_Show")
    public String countryExitShow;

    @Expose
    @SerializedName("Country_Giftbox_Show")
    public String countryGiftboxShow;

    @Expose
    @SerializedName("Country_SDKShow")
    public String countrySDKShow;

    @Expose
    @SerializedName("Country_Skip_Show")
    public String countrySkipShow;

    @Expose
    @SerializedName("Country_Thankyou_Show")
    public String countryThankyouShow;

    /**
     * Integer fields accept a JSON number, and Gson's reader also parses a quoted whole number, so
     * "3" becomes 3. A fractional or non-numeric value such as "3.5" makes deserialization fail
     * with JsonSyntaxException.
     */
    @Expose
    @SerializedName("Country_VPN_cnt")
    public Integer countryVPNCnt;

    @Expose
    @SerializedName("Front_cnt_countries")
    public Integer frontCntCountries;

    @Expose
    @SerializedName("Front_cnt_withoutcountries")
    public Integer frontCntWithoutcountries;

    /**
     * Returns the boxed value, which is null when the key was absent or sent as null.
     */
    public Integer getBackCntCountries() {
        return backCntCountries;
    }

    public Integer getBackCntWithoutcountries() {
        return backCntWithoutcountries;
    }

    public String getCountries() {
        return countries;
    }

    public String getCountryExitShow() {
        return countryExitShow;
    }

    public String getCountryGiftboxShow() {
        return countryGiftboxShow;
    }

    public String getCountrySDKShow() {
        return countrySDKShow;
    }

    public String getCountrySkipShow() {
        return countrySkipShow;
    }

    public String getCountryThankyouShow() {
        return countryThankyouShow;
    }

    public Integer getCountryVPNCnt() {
        return countryVPNCnt;
    }

    public Integer getFrontCntCountries() {
        return frontCntCountries;
    }

    public Integer getFrontCntWithoutcountries() {
        return frontCntWithoutcountries;
    }

    public void setBackCntCountries(Integer backCntCountries) {
        this.backCntCountries = backCntCountries;
    }

    public void setBackCntWithoutcountries(Integer backCntWithoutcountries) {
        this.backCntWithoutcountries = backCntWithoutcountries;
    }

    public void setCountries(String countries) {
        this.countries = countries;
    }

    public void setCountryExitShow(String countryExitShow) {
        this.countryExitShow = countryExitShow;
    }

    public void setCountryGiftboxShow(String countryGiftboxShow) {
        this.countryGiftboxShow = countryGiftboxShow;
    }

    public void setCountrySDKShow(String countrySDKShow) {
        this.countrySDKShow = countrySDKShow;
    }

    public void setCountrySkipShow(String countrySkipShow) {
        this.countrySkipShow = countrySkipShow;
    }

    public void setCountryThankyouShow(String countryThankyouShow) {
        this.countryThankyouShow = countryThankyouShow;
    }

    public void setCountryVPNCnt(Integer countryVPNCnt) {
        this.countryVPNCnt = countryVPNCnt;
    }

    public void setFrontCntCountries(Integer frontCntCountries) {
        this.frontCntCountries = frontCntCountries;
    }

    public void setFrontCntWithoutcountries(Integer frontCntWithoutcountries) {
        this.frontCntWithoutcountries = frontCntWithoutcountries;
    }
}
