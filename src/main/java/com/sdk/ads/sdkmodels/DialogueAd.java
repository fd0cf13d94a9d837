/*
 * Models one element of AdsNew.dialogue_ads: identifiers, form settings, a content type, and links
 * to an image, a Lottie file and a video, all held as Strings. Several link fields sit side by
 * side, and the class itself never selects among them or checks that any is present. A missing key
 * leaves its field null, so an entry may carry only some of the links.
 */
package com.sdk.ads.sdkmodels;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class DialogueAd {

    @Expose
    @SerializedName("AFMID")
    public String AFMID;

    @Expose
    @SerializedName("ad_content_type")
    public String adContentType;

    @Expose
    @SerializedName("AdGId")
    public String adGId;

    @Expose
    @SerializedName("dialog_image_link")
    public String dialogImageLink;

    @Expose
    @SerializedName("FormName")
    public String formName;

    @Expose
    @SerializedName("Form_Type")
    public String formType;

    @Expose
    @SerializedName("lottie_url")
    public String lottieZipLink;

    /**
     * Kept as a String even though it reads like a number: a JSON number such as 5 arrives as "5"
     * and must be parsed before any numeric use.
     */
    @Expose
    @SerializedName("skip_after")
    public String skipAfter;

    @Expose
    @SerializedName("video_link")
    public String videoLink;

    public String getAFMID() {
        return AFMID;
    }

    public String getAdContentType() {
        return adContentType;
    }

    public String getAdGId() {
        return adGId;
    }

    public String getDialogImageLink() {
        return dialogImageLink;
    }

    public String getFormName() {
        return formName;
    }

    public String getFormType() {
        return formType;
    }

    public String getLottieZipLink() {
        return lottieZipLink;
    }

    public String getSkipAfter() {
        return skipAfter;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setAFMID(String AFMID) {
        this.AFMID = AFMID;
    }

    public void setAdContentType(String adContentType) {
        this.adContentType = adContentType;
    }

    public void setAdGId(String adGId) {
        this.adGId = adGId;
    }

    public void setDialogImageLink(String dialogImageLink) {
        this.dialogImageLink = dialogImageLink;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }

    public void setLottieZipLink(String lottieZipLink) {
        this.lottieZipLink = lottieZipLink;
    }

    public void setSkipAfter(String skipAfter) {
        this.skipAfter = skipAfter;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }
}
