/*
 * Represents one entry of the Ads_Group list in AdsNew: an AdGId string and the list parsed from
 * redirect_url_data, whose elements are RedirectUrlDatum objects. Both fields are null when their
 * keys are missing.
 */
package com.sdk.ads.sdkmodels;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class AdsGroup {

    @Expose
    @SerializedName("AdGId")
    public String adGId;

    @Expose
    @SerializedName("redirect_url_data")
    public List<RedirectUrlDatum> redirectUrlData = null;

    public String getAdGId() {
        return adGId;
    }

    public List<RedirectUrlDatum> getRedirectUrlData() {
        return redirectUrlData;
    }

    public void setAdGId(String adGId) {
        this.adGId = adGId;
    }

    public void setRedirectUrlData(List<RedirectUrlDatum> redirectUrlData) {
        this.redirectUrlData = redirectUrlData;
    }
}
