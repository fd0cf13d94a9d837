/*
 * Describes one entry of AdsNew.back_press_ads: an AdGId plus form, image, icon, keyword and title
 * Strings copied from the JSON keys given. Every field is a String and is null when its key is
 * absent.
 */
package com.sdk.ads.sdkmodels;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class BackPressAd {

    /**
     * The field has the same name as its setter parameter, hence this.AFMID in the setter.
     * DialogueAd reads this same key.
     */
    @Expose
    @SerializedName("AFMID")
    public String AFMID;

    @Expose
    @SerializedName("AdGId")
    public String adGId;

    @Expose
    @SerializedName("FormName")
    public String formName;

    @Expose
    @SerializedName("Form_Type")
    public String formType;

    @Expose
    @SerializedName("icon_link")
    public String iconLink;

    @Expose
    @SerializedName("image_link")
    public String imageLink;

    /**
     * The JSON key is lower-case keywords but the field is Keywords. Since the lower-case
     * parameter of setKeywords does not shadow the field, the setter assigns without this.
     */
    @Expose
    @SerializedName("keywords")
    public String Keywords;

    @Expose
    @SerializedName("title")
    public String title;

    public String getAFMID() {
        return AFMID;
    }

    public String getAdGId() {
        return adGId;
    }

    public String getFormName() {
        return formName;
    }

    public String getFormType() {
        return formType;
    }

    public String getIconLink() {
        return iconLink;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getKeywords() {
        return Keywords;
    }

    public String getTitle() {
        return title;
    }

    public void setAFMID(String AFMID) {
        this.AFMID = AFMID;
    }

    public void setAdGId(String adGId) {
        this.adGId = adGId;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }

    public void setIconLink(String iconLink) {
        this.iconLink = iconLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public void setKeywords(String keywords) {
        Keywords = keywords;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
