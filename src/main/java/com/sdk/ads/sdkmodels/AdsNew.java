/*
 * Holds the ads_new section. For each ad format it pairs a "Master" String setting with a list of
 * that format's entries, and it adds the Ads_Group list and two app-group settings. Gson decodes
 * each list, such as interstitial_ads or banner_ads, with its own element class, so the entry
 * fields differ by format. Lists start null and stay null when a key is absent, while an empty
 * array gives an empty list, so check for null before calling size(). Nothing here links a Master
 * value to its list; each is read separately.
 */
package com.sdk.ads.sdkmodels;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class AdsNew {

    /**
     * Master and group keys contain spaces, as in "Back Press Master", while list keys use
     * underscores. Each key is matched exactly, so neither style may be normalised into the other.
     */
    @Expose
    @SerializedName("Ads App Group")
    public String adsAppGroup;

    /**
     * Unlike the space-separated "Ads App Group" key above, this one uses underscores; both are
     * matched exactly as written.
     */
    @Expose
    @SerializedName("Ads_App_Group_Shuffle")
    public String adsAppGroupShuffle;

    /**
     * Entries carry an AdGId under the same JSON key that BackPressAd, BannerAd and DialogueAd
     * entries also carry.
     */
    @Expose
    @SerializedName("Ads_Group")
    public List<AdsGroup> adsGroup = null;

    @Expose
    @SerializedName("Back Press Master")
    public String backPressMaster;

    @Expose
    @SerializedName("Banner Ads Master")
    public String bannerAdsMaster;

    @Expose
    @SerializedName("Dialogue Master")
    public String dialogueMaster;

    @Expose
    @SerializedName("Interstitial Master")
    public String interstitialMaster;

    /**
     * The element type InterstitialAd decides which JSON fields of each entry are kept. Gson drops
     * any key that the class does not declare, without raising an error.
     */
    @Expose
    @SerializedName("interstitial_ads")
    public List<InterstitialAd> interstitialAds = null;

    @Expose
    @SerializedName("Native Banner Master")
    public String nativeBannerMaster;

    @Expose
    @SerializedName("Native Master")
    public String nativeMaster;

    @Expose
    @SerializedName("native_ads")
    public List<NativeAd> nativeAds = null;

    /**
     * The list key is dialogue_ads, while the matching setting is "Dialogue Master". A spelling
     * change on either side leaves the field null rather than failing deserialization.
     */
    @Expose
    @SerializedName("dialogue_ads")
    public List<DialogueAd> dialogueAds = null;

    @Expose
    @SerializedName("native_banner_ads")
    public List<NativeBannerAd> nativeBannerAds = null;

    @Expose
    @SerializedName("back_press_ads")
    public List<BackPressAd> backPressAds = null;

    @Expose
    @SerializedName("product_ads")
    public List<ProductAd> productAds = null;

    @Expose
    @SerializedName("banner_ads")
    public List<BannerAd> bannerAds = null;

    /**
     * This setting is declared after the lists but read the same way, because Gson matches by key
     * name and field order has no effect.
     */
    @Expose
    @SerializedName("Product Ads Master")
    public String productAdsMaster;

    /**
     * Accessors return the stored references unchanged, so a list obtained here is the live list
     * inside this object.
     */
    public String getAdsAppGroup() {
        return adsAppGroup;
    }

    public String getAdsAppGroupShuffle() {
        return adsAppGroupShuffle;
    }

    public List<AdsGroup> getAdsGroup() {
        return adsGroup;
    }

    public List<BackPressAd> getBackPressAds() {
        return backPressAds;
    }

    public String getBackPressMaster() {
        return backPressMaster;
    }

    public List<BannerAd> getBannerAds() {
        return bannerAds;
    }

    public String getBannerAdsMaster() {
        return bannerAdsMaster;
    }

    public List<DialogueAd> getDialogueAds() {
        return dialogueAds;
    }

    public String getDialogueMaster() {
        return dialogueMaster;
    }

    public List<InterstitialAd> getInterstitialAds() {
        return interstitialAds;
    }

    public String getInterstitialMaster() {
        return interstitialMaster;
    }

    public List<NativeAd> getNativeAds() {
        return nativeAds;
    }

    public List<NativeBannerAd> getNativeBannerAds() {
        return nativeBannerAds;
    }

    public String getNativeBannerMaster() {
        return nativeBannerMaster;
    }

    public String getNativeMaster() {
        return nativeMaster;
    }

    public List<ProductAd> getProductAds() {
        return productAds;
    }

    public String getProductAdsMaster() {
        return productAdsMaster;
    }

    public void setAdsAppGroup(String adsAppGroup) {
        this.adsAppGroup = adsAppGroup;
    }

    public void setAdsAppGroupShuffle(String adsAppGroupShuffle) {
        this.adsAppGroupShuffle = adsAppGroupShuffle;
    }

    public void setAdsGroup(List<AdsGroup> adsGroup) {
        this.adsGroup = adsGroup;
    }

    public void setBackPressAds(List<BackPressAd> backPressAds) {
        this.backPressAds = backPressAds;
    }

    public void setBackPressMaster(String backPressMaster) {
        this.backPressMaster = backPressMaster;
    }

    public void setBannerAds(List<BannerAd> bannerAds) {
        this.bannerAds = bannerAds;
    }

    public void setBannerAdsMaster(String bannerAdsMaster) {
        this.bannerAdsMaster = bannerAdsMaster;
    }

    public void setDialogueAds(List<DialogueAd> dialogueAds) {
        this.dialogueAds = dialogueAds;
    }

    public void setDialogueMaster(String dialogueMaster) {
        this.dialogueMaster = dialogueMaster;
    }

    public void setInterstitialAds(List<InterstitialAd> interstitialAds) {
        this.interstitialAds = interstitialAds;
    }

    public void setInterstitialMaster(String interstitialMaster) {
        this.interstitialMaster = interstitialMaster;
    }

    public void setNativeAds(List<NativeAd> nativeAds) {
        this.nativeAds = nativeAds;
    }

    public void setNativeBannerAds(List<NativeBannerAd> nativeBannerAds) {
        this.nativeBannerAds = nativeBannerAds;
    }

    public void setNativeBannerMaster(String nativeBannerMaster) {
        this.nativeBannerMaster = nativeBannerMaster;
    }

    public void setNativeMaster(String nativeMaster) {
        this.nativeMaster = nativeMaster;
    }

    public void setProductAds(List<ProductAd> productAds) {
        this.productAds = productAds;
    }

    public void setProductAdsMaster(String productAdsMaster) {
        this.productAdsMaster = productAdsMaster;
    }
}
