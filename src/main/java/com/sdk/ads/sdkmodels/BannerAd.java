/*
 * Represents one element of AdsNew.banner_ads, with three String fields read from AdGId, BMID and
 * image. Each field is null when its key is missing, and the getters and setters access the fields
 * directly.
 */
package com.sdk.ads.sdkmodels;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class BannerAd {

    @Expose
    @SerializedName("AdGId")
    public String adGId;

    @Expose
    @SerializedName("BMID")
    public String BMID;

    @Expose
    @SerializedName("image")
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
