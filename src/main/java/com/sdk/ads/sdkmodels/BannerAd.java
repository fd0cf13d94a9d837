package com.sdk.ads.sdkmodels;

import androidx.annotation.Keep;

import unnamed.Exposed;
import unnamed.JsonField;

/**
 * Kept through code shrinking. Carries the same AdGId key as AdsGroup. All three fields are
 * strings and stay null until set.
 */
@Keep
public class BannerAd {

    @Exposed
    @JsonField("AdGId")
    public String adGId;

    @Exposed
    @JsonField("BMID")
    public String BMID;

    @Exposed
    @JsonField("image")
    public String image;

    public String getAdGId() {
        return adGId;
    }

    public String getBMID() {
        return BMID;
    }

    public String getImage() {
        return image;
    }

    public void setAdGId(String adGId) {
        this.adGId = adGId;
    }

    public void setBMID(String BMID) {
        this.BMID = BMID;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
