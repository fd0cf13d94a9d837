package com.sdk.ads.sdkmodels;

import androidx.annotation.Keep;

import java.util.List;

import unnamed.Exposed;
import unnamed.JsonField;

@Keep
public class AdsGroup {

    @Exposed
    @JsonField("AdGId")
    public String adGId;

    /**
     * Null until assigned. The setter keeps the caller's list, not a copy, so later edits to that
     * list show through the getter.
     */
    @Exposed
    @JsonField("redirect_url_data")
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
