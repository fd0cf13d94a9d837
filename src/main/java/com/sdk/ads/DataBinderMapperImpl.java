/*
 * Maps Android layout resource ids and view tags to binding classes for twenty layouts in this
 * package, using two static tables that must agree with each other. INTERNAL_LAYOUT_ID_LOOKUP
 * turns a resource id into a small case number. getDataBinder switches on that number, checks that
 * the root view's tag names the same layout, and builds the matching binding. InnerLayoutIdLookup
 * maps the other way, from tag string to resource id, for getLayoutId, and InnerBrLookup answers
 * convertBrIdToString. Adding a layout needs a new constant, an entry in both tables and a switch
 * case; otherwise lookups for it end in null or 0.
 */
package com.sdk.ads;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.databinding.ActivityAdsClickBindingImpl;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsTempBindingImpl;
import com.sdk.ads.databinding.SdkBackInterstitialBindingImpl;
import com.sdk.ads.databinding.SdkBannerAdViewBindingImpl;
import com.sdk.ads.databinding.SdkDefaultAdsContainer1BindingImpl;
import com.sdk.ads.databinding.SdkDefaultAdsContainerBindingImpl;
import com.sdk.ads.databinding.SdkDigRdBindingImpl;
import com.sdk.ads.databinding.SdkInterstitial3BindingImpl;
import com.sdk.ads.databinding.SdkInterstitialBindingImpl;
import com.sdk.ads.databinding.SdkInterstitialLottieBindingImpl;
import com.sdk.ads.databinding.SdkNativeAdViewBindingImpl;
import com.sdk.ads.databinding.SdkNativeAdViewLottieBindingImpl;
import com.sdk.ads.databinding.SdkNativeBannerAdViewBindingImpl;
import com.sdk.ads.databinding.SdkNativeDialogAdViewBindingImpl;
import com.sdk.ads.databinding.SdkNativeDialogAdViewLottieBindingImpl;
import com.sdk.ads.databinding.SdkProductNative5ViewAdapterBindingImpl;
import com.sdk.ads.databinding.SdkProductNativeAdViewAdapterBindingImpl;
import com.sdk.ads.databinding.SdkProductNativeAdViewBindingImpl;
import com.sdk.ads.databinding.SdkProductNativeSliderViewAdapterBindingImpl;
import com.sdk.ads.databinding.SdkProductNativeSliderViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so a 0 from
   * the lookup can only mean that the resource id is none of these layouts.
   */
  public static final int LAYOUT_ACTIVITYADSCLICK = 1;

  public static final int LAYOUT_ADSAMACTIVITYNATIVEADSTEMP = 2;

  public static final int LAYOUT_SDKBACKINTERSTITIAL = 3;

  public static final int LAYOUT_SDKBANNERADVIEW = 4;

  public static final int LAYOUT_SDKDEFAULTADSCONTAINER = 5;

  public static final int LAYOUT_SDKDEFAULTADSCONTAINER1 = 6;

  public static final int LAYOUT_SDKDIGRD = 7;

  public static final int LAYOUT_SDKINTERSTITIAL = 8;

  public static final int LAYOUT_SDKINTERSTITIAL3 = 9;

  public static final int LAYOUT_SDKINTERSTITIALLOTTIE = 10;

  public static final int LAYOUT_SDKNATIVEADVIEW = 11;

  public static final int LAYOUT_SDKNATIVEADVIEWLOTTIE = 12;

  public static final int LAYOUT_SDKNATIVEBANNERADVIEW = 13;

  public static final int LAYOUT_SDKNATIVEDIALOGADVIEW = 14;

  public static final int LAYOUT_SDKNATIVEDIALOGADVIEWLOTTIE = 15;

  public static final int LAYOUT_SDKPRODUCTNATIVE5VIEWADAPTER = 16;

  public static final int LAYOUT_SDKPRODUCTNATIVEADVIEW = 17;

  public static final int LAYOUT_SDKPRODUCTNATIVEADVIEWADAPTER = 18;

  public static final int LAYOUT_SDKPRODUCTNATIVESLIDERVIEW = 19;

  public static final int LAYOUT_SDKPRODUCTNATIVESLIDERVIEWADAPTER = 20;

  /**
   * Keyed by R.layout resource id, with one of the LAYOUT_ constants as the value; the capacity of
   * 20 matches the twenty entries put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each put pairs a layout resource with its case number, and the same resource must also
    // appear with its tag in InnerLayoutIdLookup so that lookups in both directions resolve.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.activity_ads_click, LAYOUT_ACTIVITYADSCLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.ads_am_activity_native_ads_temp, LAYOUT_ADSAMACTIVITYNATIVEADSTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.sdk_back_interstitial, LAYOUT_SDKBACKINTERSTITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.sdk_banner_ad_view, LAYOUT_SDKBANNERADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.sdk_default_ads_container, LAYOUT_SDKDEFAULTADSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.sdk_default_ads_container1, LAYOUT_SDKDEFAULTADSCONTAINER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.sdk_dig_rd, LAYOUT_SDKDIGRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.sdk_interstitial, LAYOUT_SDKINTERSTITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.sdk_interstitial3, LAYOUT_SDKINTERSTITIAL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.sdk_interstitial_lottie, LAYOUT_SDKINTERSTITIALLOTTIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.sdk_native_ad_view, LAYOUT_SDKNATIVEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.sdk_native_ad_view_lottie, LAYOUT_SDKNATIVEADVIEWLOTTIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.sdk_native_banner_ad_view, LAYOUT_SDKNATIVEBANNERADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.sdk_native_dialog_ad_view, LAYOUT_SDKNATIVEDIALOGADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.sdk_native_dialog_ad_view_lottie, LAYOUT_SDKNATIVEDIALOGADVIEWLOTTIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.sdk_product_native_5_view_adapter, LAYOUT_SDKPRODUCTNATIVE5VIEWADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.sdk_product_native_ad_view, LAYOUT_SDKPRODUCTNATIVEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.sdk_product_native_ad_view_adapter, LAYOUT_SDKPRODUCTNATIVEADVIEWADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.sdk_product_native_slider_view, LAYOUT_SDKPRODUCTNATIVESLIDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sdk.ads.R.layout.sdk_product_native_slider_view_adapter, LAYOUT_SDKPRODUCTNATIVESLIDERVIEWADAPTER);
  }

  /**
   * Returns a one-element list holding the androidx base adapters mapper, which the data binding
   * library consults as a dependency of this mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null when layoutId is not in the table. For a known layout the root view must carry a
   * tag that equals the exact string for that layout. For example, R.layout.sdk_dig_rd gives case
   * 7, so the tag must be "layout/sdk_dig_rd_0"; any other tag throws IllegalArgumentException
   * instead of building the wrong binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id comes back as 0 here, and the next test turns that into a null
    // result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag is rejected here with its own message; without this check it would reach a case
      // and fail the string comparison with a less specific error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case calls equals on a string literal, so the comparison works for a tag of any
      // type, and a tag that is not a String never matches.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADSCLICK: {
          if ("layout/activity_ads_click_0".equals(tag)) {
            return new ActivityAdsClickBindingImpl(component, view);
          }
          // A view inflated from a different layout fails with its received tag in the message,
          // rather than quietly returning null.
          throw new IllegalArgumentException("The tag for activity_ads_click is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSAMACTIVITYNATIVEADSTEMP: {
          if ("layout/ads_am_activity_native_ads_temp_0".equals(tag)) {
            return new AdsAmActivityNativeAdsTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_am_activity_native_ads_temp is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKBACKINTERSTITIAL: {
          if ("layout/sdk_back_interstitial_0".equals(tag)) {
            return new SdkBackInterstitialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_back_interstitial is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKBANNERADVIEW: {
          if ("layout/sdk_banner_ad_view_0".equals(tag)) {
            return new SdkBannerAdViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_banner_ad_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKDEFAULTADSCONTAINER: {
          if ("layout/sdk_default_ads_container_0".equals(tag)) {
            return new SdkDefaultAdsContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_default_ads_container is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKDEFAULTADSCONTAINER1: {
          if ("layout/sdk_default_ads_container1_0".equals(tag)) {
            return new SdkDefaultAdsContainer1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_default_ads_container1 is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKDIGRD: {
          if ("layout/sdk_dig_rd_0".equals(tag)) {
            return new SdkDigRdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_dig_rd is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKINTERSTITIAL: {
          if ("layout/sdk_interstitial_0".equals(tag)) {
            return new SdkInterstitialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_interstitial is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKINTERSTITIAL3: {
          if ("layout/sdk_interstitial3_0".equals(tag)) {
            return new SdkInterstitial3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_interstitial3 is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKINTERSTITIALLOTTIE: {
          if ("layout/sdk_interstitial_lottie_0".equals(tag)) {
            return new SdkInterstitialLottieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_interstitial_lottie is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKNATIVEADVIEW: {
          if ("layout/sdk_native_ad_view_0".equals(tag)) {
            return new SdkNativeAdViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_native_ad_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKNATIVEADVIEWLOTTIE: {
          if ("layout/sdk_native_ad_view_lottie_0".equals(tag)) {
            return new SdkNativeAdViewLottieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_native_ad_view_lottie is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKNATIVEBANNERADVIEW: {
          if ("layout/sdk_native_banner_ad_view_0".equals(tag)) {
            return new SdkNativeBannerAdViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_native_banner_ad_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKNATIVEDIALOGADVIEW: {
          if ("layout/sdk_native_dialog_ad_view_0".equals(tag)) {
            return new SdkNativeDialogAdViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_native_dialog_ad_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKNATIVEDIALOGADVIEWLOTTIE: {
          if ("layout/sdk_native_dialog_ad_view_lottie_0".equals(tag)) {
            return new SdkNativeDialogAdViewLottieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_native_dialog_ad_view_lottie is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKPRODUCTNATIVE5VIEWADAPTER: {
          if ("layout/sdk_product_native_5_view_adapter_0".equals(tag)) {
            return new SdkProductNative5ViewAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_product_native_5_view_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKPRODUCTNATIVEADVIEW: {
          if ("layout/sdk_product_native_ad_view_0".equals(tag)) {
            return new SdkProductNativeAdViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_product_native_ad_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKPRODUCTNATIVEADVIEWADAPTER: {
          if ("layout/sdk_product_native_ad_view_adapter_0".equals(tag)) {
            return new SdkProductNativeAdViewAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_product_native_ad_view_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKPRODUCTNATIVESLIDERVIEW: {
          if ("layout/sdk_product_native_slider_view_0".equals(tag)) {
            return new SdkProductNativeSliderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_product_native_slider_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKPRODUCTNATIVESLIDERVIEWADAPTER: {
          if ("layout/sdk_product_native_slider_view_adapter_0".equals(tag)) {
            return new SdkProductNativeSliderViewAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_product_native_slider_view_adapter is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids outside the table, because each of the twenty possible case
    // numbers either returns a binding or throws.
    return null;
  }

  /**
   * A null or empty array gives null at once, which also keeps views[0] below from failing. For a
   * known layout, an untagged first view throws. In every other case this method returns null,
   * since it builds no binding for any of the twenty layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other entries of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to its R.layout id, giving 0 for a null or unrecognized tag;
   * for example, "layout/sdk_interstitial3_0" gives R.layout.sdk_interstitial3.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing the Integer, which would throw NullPointerException
    // for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns "_all" for id 0 and null for any other id, because SparseArray.get gives null for an
   * absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table from binding id to name, read by convertBrIdToString.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only entry, so no other id resolves to a name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * The keys are the exact tags that getDataBinder tests, and each value is the resource id that
   * INTERNAL_LAYOUT_ID_LOOKUP maps to the same layout. As a result, passing getLayoutId(tag) into
   * getDataBinder reaches the case that accepts that same tag.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each tag string here must match the literal in the corresponding getDataBinder case
      // character for character, or getLayoutId and getDataBinder will disagree about that layout.
      sKeys.put("layout/activity_ads_click_0", com.sdk.ads.R.layout.activity_ads_click);
      sKeys.put("layout/ads_am_activity_native_ads_temp_0", com.sdk.ads.R.layout.ads_am_activity_native_ads_temp);
      sKeys.put("layout/sdk_back_interstitial_0", com.sdk.ads.R.layout.sdk_back_interstitial);
      sKeys.put("layout/sdk_banner_ad_view_0", com.sdk.ads.R.layout.sdk_banner_ad_view);
      sKeys.put("layout/sdk_default_ads_container_0", com.sdk.ads.R.layout.sdk_default_ads_container);
      sKeys.put("layout/sdk_default_ads_container1_0", com.sdk.ads.R.layout.sdk_default_ads_container1);
      sKeys.put("layout/sdk_dig_rd_0", com.sdk.ads.R.layout.sdk_dig_rd);
      sKeys.put("layout/sdk_interstitial_0", com.sdk.ads.R.layout.sdk_interstitial);
      sKeys.put("layout/sdk_interstitial3_0", com.sdk.ads.R.layout.sdk_interstitial3);
      sKeys.put("layout/sdk_interstitial_lottie_0", com.sdk.ads.R.layout.sdk_interstitial_lottie);
      sKeys.put("layout/sdk_native_ad_view_0", com.sdk.ads.R.layout.sdk_native_ad_view);
      sKeys.put("layout/sdk_native_ad_view_lottie_0", com.sdk.ads.R.layout.sdk_native_ad_view_lottie);
      sKeys.put("layout/sdk_native_banner_ad_view_0", com.sdk.ads.R.layout.sdk_native_banner_ad_view);
      sKeys.put("layout/sdk_native_dialog_ad_view_0", com.sdk.ads.R.layout.sdk_native_dialog_ad_view);
      sKeys.put("layout/sdk_native_dialog_ad_view_lottie_0", com.sdk.ads.R.layout.sdk_native_dialog_ad_view_lottie);
      sKeys.put("layout/sdk_product_native_5_view_adapter_0", com.sdk.ads.R.layout.sdk_product_native_5_view_adapter);
      sKeys.put("layout/sdk_product_native_ad_view_0", com.sdk.ads.R.layout.sdk_product_native_ad_view);
      sKeys.put("layout/sdk_product_native_ad_view_adapter_0", com.sdk.ads.R.layout.sdk_product_native_ad_view_adapter);
      sKeys.put("layout/sdk_product_native_slider_view_0", com.sdk.ads.R.layout.sdk_product_native_slider_view);
      sKeys.put("layout/sdk_product_native_slider_view_adapter_0", com.sdk.ads.R.layout.sdk_product_native_slider_view_adapter);
    }
  }
}
