/*
 * Runs the launch sequence. onCreate binds the layout, and initSplash sets up shared singletons
 * and preferences. If a connection exists, SplashInitTask gathers values from native methods on
 * the main thread, hands them to AuthUtil in the background, and then calls fetchServerData. The
 * server reply refills the shared ActivityStack lists, copies ad and flow settings into
 * AppPrefrence, and picks front and back counts from VPN state or a geo-IP lookup. It then either
 * shows an update dialog or moves on; an empty body, a failed request and an exception while
 * reading the reply all still lead away from the splash.
 */
package com.talrira.tworandomvideocall.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.androidfung.geoip.api.ApiManager;
import com.androidfung.geoip.model.GeoIpResponseModel;
import com.talrira.tworandomvideocall.AppController;
import com.talrira.tworandomvideocall.R;
import com.talrira.tworandomvideocall.exit.Skip_Activity;
import com.talrira.tworandomvideocall.sdkdata.APIClient;
import com.talrira.tworandomvideocall.sdkdata.APIInterface;
import com.talrira.tworandomvideocall.utils.CommonClass;
import com.sdk.ads.SDKInitForServerData;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.sdkData.AppPrefrence;
import com.sdk.ads.sdkData.CountryWise;
import com.sdk.ads.sdkData.JsonData;
import com.sdk.ads.sdkData.SdkMainModel;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.ActivityStack;
import unnamed.AuthUtil;
import unnamed.BindingActivity;
import unnamed.ContextHelper;
import unnamed.DialogBuilder;
import unnamed.NetworkChecker;
import unnamed.SessionManager;
import unnamed.SplashBinding;

import retrofit2.Call;
import retrofit2.Callback;

public class Activity_Splash extends BindingActivity<SplashBinding> {

    /**
     * Created in initSplash and also stored on the AppController singleton, so other screens reach
     * this same instance.
     */
    public SessionManager adsManager;
    static {
        // Runs when the class loads, ahead of onCreate, so every native method below can be called
        // from the first lifecycle callback on.
        System.loadLibrary("conference-video");
    }


    /**
     * Replaced on every showUpdateDialog call; its dismiss listener is what continues to the next
     * screen.
     */
    public Dialog updateDialog;
    public NetworkChecker networkChecker;

    /**
     * Static bridge through which the dismiss listener and the server callback reach
     * openNextScreen.
     */
    public static void proceedAfterSplash(Activity_Splash a) {
        a.openNextScreen();
    }

    /**
     * Created in initSplash; fetchServerData writes CF into it before proceedAfterSplash, so
     * openNextScreen reads the value from the current reply on that path.
     */
    public AppPrefrence appPrefs;

    public native String DescMode(String string);

    /**
     * Queries the default display on every call; showUpdateDialog uses the width to size its
     * dialog.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * matches needs the whole string to be exactly "true", case-sensitive, to hand control to
     * AppController's custom flow. Any other value, including null or "True", loads interstitials
     * and takes the normal route to the next activity.
     */
    public final void openNextScreen() {
        if (appPrefs.getCF() != null && appPrefs.getCF().matches("true")) {
            AppController.launchCustomFlow(this);
        } else {
            AllAdsKeyPlace.LoadInterstitialAds(Activity_Splash.this);
            showAdThenStart("1111");
        }
    }

    /**
     * Builds a dialog that the back key cannot close (setCancelable(false)) and whose text and
     * buttons depend on the two server flags compared case-insensitively.
     */
    public void showUpdateDialog(String normalDownload, String forceDownload) {
        this.updateDialog = new Dialog(this, R.style.fulldialograte);
        this.updateDialog.setContentView(R.layout.update_dialog);
        WindowManager.LayoutParams attributes = this.updateDialog.getWindow().getAttributes();
        // Example: on a display 1080 pixels wide the dialog width becomes (int)(1080 * 0.95) =
        // 1026.
        attributes.width = (int) (getDisplayMetrics(this).widthPixels * 0.95d);
        this.updateDialog.setCancelable(false);
        // The force wording wins when both flags are "true".
        if (forceDownload.equalsIgnoreCase("true")) {
            ((TextView) this.updateDialog.findViewById(R.id.txtOne)).setText("New version is available!!\nPlease download Now.");
        } else if (normalDownload.equalsIgnoreCase("true")) {
            ((TextView) this.updateDialog.findViewById(R.id.txtOne)).setText("New version available!!\nDo you want to download ?");
        }
        // With force on, txtClosed is hidden and back is blocked, so no button dismisses the
        // dialog and the splash does not continue. Only the non-forced case offers a way on to the
        // next screen.
        if (forceDownload.equalsIgnoreCase("true")) {
            this.updateDialog.findViewById(R.id.txtClosed).setVisibility(View.GONE);
            ((TextView) this.updateDialog.findViewById(R.id.txtupdate)).setText("Download Now");
        } else {
            this.updateDialog.findViewById(R.id.txtClosed).setVisibility(View.VISIBLE);
            ((TextView) this.updateDialog.findViewById(R.id.txtupdate)).setText("Download");
        }
        // Opens the store page through the market scheme; if nothing handles it the exception is
        // swallowed and the dialog stays up.
        this.updateDialog.findViewById(R.id.txtupdate).setOnClickListener(view -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.talrira.tworandomvideocall")));
            } catch (ActivityNotFoundException unused) {

            }
        });
        this.updateDialog.findViewById(R.id.txtClosed).setOnClickListener(view -> this.updateDialog.dismiss());
        this.updateDialog.show();
        // Set after show(), but it still fires on any later dismiss, which here comes from the
        // txtClosed click.
        this.updateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                dialogInterface.dismiss();
                Activity_Splash.proceedAfterSplash(Activity_Splash.this);
            }
        });
    }

    /**
     * The results of IncValue, decCode, MultiValue and PlusValue, together with returnfibo and
     * returnUser, feed the key strings and suffixes that SplashInitTask passes to AuthUtil.
     */
    public native int IncValue();

    public native int decCode();

    public native int MultiValue();

    public native int PlusValue();

    public native int[] returnfibo(int count, String packageValue, int code);

    public native int[] returnUser(int a, int b);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_splash);
        // initSplash is the only entry into the chain that ends in the server request.
        initSplash();
    }

    /**
     * Shared exit for the paths that go on without the update check: the non-CF branch of
     * openNextScreen, an empty body and a failed request.
     */
    public void showAdThenStart(String s) {
        startNextActivity();
    }


    public void startNextActivity() {
        // Strcheckad moves from "StrOpen", set in initSplash, to "StrClosed" before the
        // transition. The size of allApps is passed on; fetchServerData fills that list only when
        // a body arrives.
        AllAdsKeyPlace.Strcheckad = "StrClosed";
        AllAdsKeyPlace.SplashChangeActivityWithAds(Activity_Splash.this, Skip_Activity.class, Activity_Startnew.class, ActivityStack.allApps.size(), "True", true);
    }

    public final void initSplash() {
        AllAdsKeyPlace.Strcheckad = "StrOpen";
        CommonClass.Stropengalcheckad = "Stropengal";
        ContextHelper.attach(this);
        this.networkChecker = new NetworkChecker(Activity_Splash.this);
        adsManager = new SessionManager(this);
        appPrefs = new AppPrefrence(this);
        AppController.getInstance().sessionManager = adsManager;
        // A fresh empty list replaces allHotlinks before any request, so the later clear() and
        // addAll act on this list.
        ActivityStack.allHotlinks = new ArrayList<>();
        // A failing width lookup only logs and leaves screenWidth as it was.
        try {
            AppController.getInstance().screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set before the connectivity check because the no-internet dialog is built from
        // currentActivity.
        AppController.getInstance().currentActivity = Activity_Splash.this;
        // Without a connection this method starts no task, no request and no navigation; only the
        // dialog appears.
        if (this.networkChecker.isConnected()) {
            new SplashInitTask().execute();
        } else {
            try {
                new DialogBuilder.NoInternetDialogBuilder(AppController.getInstance().currentActivity).build().show();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Passes values across three phases through its fields. onPreExecute reads the native results
     * on the main thread, doInBackground hands them to AuthUtil off the main thread, and
     * onPostExecute, back on the main thread, starts fetchServerData.
     */
    public class SplashInitTask extends AsyncTask<Void, Integer, String> {
        public int countOne, countTwo, multiValue, plusValue, incValue, decValue;
        public String authKeyOne, authKeyTwo;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // IncValue and decCode are each called twice. countOne/countTwo feed returnfibo, while
            // incValue/decValue hold the second results and feed returnUser.
            countOne = IncValue();
            countTwo = decCode();
            int[] value = returnfibo(countOne, "com.talrira.tworandomvideocall", countTwo);
            incValue = IncValue();
            decValue = decCode();
            multiValue = MultiValue();
            plusValue = PlusValue();
            int[] userVal = returnUser(incValue, decValue);
            // Arrays.toString renders an array as bracketed, comma-separated text; for example {1,
            // 2} becomes "[1, 2]".
            authKeyOne = Arrays.toString(value);
            authKeyTwo = Arrays.toString(userVal);
        }

        @Override
        public String doInBackground(Void... voids) {
            // Each store call sits in its own try, so an exception in one still lets the later
            // ones run. The logged numbers 1 to 4 show which step was reached.
            try {
                Log.e("TAG ", " -> " + 1);
                AuthUtil.storeOne(authKeyOne, "authentication" + multiValue, DescMode("com.talrira.tworandomvideocall"), getApplicationContext(), countOne,countTwo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Log.e("TAG ", " -> " + 2);
                AuthUtil.storeTwo(authKeyTwo, "authentication" + plusValue, DescMode("com.talrira.tworandomvideocall"), getApplicationContext(), incValue,decValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Log.e("TAG ", " -> " + 3);
                AuthUtil.storeThree(authKeyOne, "authentication" + DescMode("com.talrira.tworandomvideocall"), getApplicationContext(), countOne, countTwo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Log.e("TAG ", " -> " + 4);
                AuthUtil.storeFour(authKeyTwo, "authentication", DescMode("com.talrira.tworandomvideocall") + incValue+ decValue, getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The result is always null; onPostExecute ignores it and only starts the request.
            return null;
        }

        @Override
        public void onPostExecute(String response) {
            super.onPostExecute(response);
            fetchServerData();
        }
    }

    /**
     * Appends the stored install count to the request path; Retrofit delivers the reply
     * asynchronously to the callback below.
     */
    public void fetchServerData() {
        APIClient.getClient().create(APIInterface.class)
                .doGetListResources(
                        "prelax_sdk/SDK-3/Web-services/Displayrecord.php?PackageName=com.talrira.tworandomvideocall&&DAId=139&&DebugF=release&&RCOUNT=" + appPrefs.getInstallCount())
                .enqueue(new Callback<SdkMainModel>() {
                    @Override
                    public void onResponse(Call<SdkMainModel> call, retrofit2.Response<SdkMainModel> response) {
                        // An error status brings no body: go on as when the server is not reached.
                        if (response.body() == null) {
                            showAdThenStart("1111");
                            return;
                        }
                        // Clearing before refilling keeps a repeated reply from duplicating
                        // entries. allApps gets hotlinks followed by cross-platform data, while
                        // accountwise apps stay only in their own list.
                        ActivityStack.allHotlinks.clear();
                        ActivityStack.crossPlatformData.clear();
                        ActivityStack.accountwiseApps.clear();
                        ActivityStack.allApps.clear();

                        ActivityStack.allHotlinks.addAll(response.body().getAllHotlink());
                        ActivityStack.crossPlatformData.addAll(response.body().getCrossPlatformData());
                        ActivityStack.accountwiseApps.addAll(response.body().getAccountwiseApp());

                        ActivityStack.allApps.addAll(response.body().getAllHotlink());
                        ActivityStack.allApps.addAll(response.body().getCrossPlatformData());
                        try {
                            // Everything from here through navigation shares one try. A missing
                            // jsonData or countryWise throws, skips the remaining settings and
                            // lands in the catch.
                            final JsonData jsonData = response.body().getJsonData();
                            appPrefs.setCF(jsonData.getCf());
                            appPrefs.setCURL(jsonData.getCurl());
                            appPrefs.setAds_On_Off(response.body().getAdsShowFlag());
                            appPrefs.setAM_FB_Priority(jsonData.getAMFBPriority());
                            if (!jsonData.getAmAppId().equals("")) {
                                appPrefs.setAM_AppID(jsonData.getAmAppId());
                            }
                            appPrefs.setAM_AppID(jsonData.getAmAppId());
                            appPrefs.setAM_INTERTITIAL(jsonData.getAmInterstitial());
                            appPrefs.setAM_BETA(jsonData.getAmBeta());
                            appPrefs.setAM_NATIVE_BIG_HOME(jsonData.getAmNative());
                            appPrefs.setAM_Rewarded_Video(jsonData.getAmRVideo());
                            appPrefs.setAM_RECT_BIG_HOME(jsonData.getAmRectangle());
                            appPrefs.setAM_NATIVE_BANNER_HOME(jsonData.getAmNativeBanner());
                            appPrefs.setSplash_Priority(jsonData.getSplashPriority());
                            appPrefs.setBackPress_Priority(jsonData.getBackPressPriority());
                            // Hands the reply's ads section to the SDK together with the package
                            // name and the constant 3.
                            new SDKInitForServerData(Activity_Splash.this, response.body().getAds(), "com.talrira.tworandomvideocall", 3);
                            CountryWise countryWise = jsonData.getCountryWise();
                            Log.e("sachihi", "=" + countryWise.getCountrySkipShow());
                            appPrefs.setSDK_Show(countryWise.getCountrySDKShow());
                            appPrefs.setSkip_Show(countryWise.getCountrySkipShow());
                            appPrefs.setGiftbox_Show(countryWise.getCountryGiftboxShow());
                            appPrefs.setThanku_Show(countryWise.getCountryThankyouShow());
                            appPrefs.setExit_Show(countryWise.getCountryExitShow());
                            // Stored lower-cased, matching the lower-cased country code compared
                            // against it in the geo callback.
                            appPrefs.setBlockCountry(countryWise.getCountries().toLowerCase());
                            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                            Network[] allNetworks = connectivityManager.getAllNetworks();
                            boolean vpnFound = false;
                            // A VPN network switches the extra screens off; otherwise the counts follow the user's country
                            for (int i = 0; i < allNetworks.length; i++) {
                                // Trace: networks [wifi, vpn] set vpnFound at i=1, and no lookup
                                // runs. Networks [vpn, wifi] set vpnFound at i=0, and at the last
                                // index, i=1, the flag blocks the lookup.
                                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(allNetworks[i]);
                                boolean vpnTransport = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
                                boolean notVpn = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN);
                                // A network counts as VPN only if it has the VPN transport and
                                // lacks the NOT_VPN capability.
                                if (vpnTransport && !notVpn) {
                                    vpnFound = true;
                                    appPrefs.setSkip_Show("off");
                                    appPrefs.setExit_Show("off");
                                    appPrefs.setThanku_Show("off");
                                    appPrefs.setGiftbox_Show("off");
                                    appPrefs.setSDK_Show("off");
                                    appPrefs.setFront_cnt(countryWise.getCountryVPNCnt());
                                    appPrefs.setBack_cnt(countryWise.getCountryVPNCnt());
                                }else {
                                    // The geo lookup starts at most once: only on the last
                                    // iteration, and only if no network is a VPN. An empty
                                    // network array skips the lookup, so the front and back
                                    // counts are not written here.
                                    if(i==allNetworks.length-1 && !vpnFound){
                                        // The geo reply arrives later, possibly after the
                                        // navigation below has already run, so the front and back
                                        // counts can be written after the next screen opens.
                                        ApiManager apiManager=new ApiManager(ContextHelper.attach(Activity_Splash.this));
                                        apiManager.getGeoIpInfo(new Response.Listener<GeoIpResponseModel>() {
                                            @Override
                                            public void onResponse(GeoIpResponseModel data) {
                                                // The user country is stored only when the lookup
                                                // returned a code.
                                                if(data.getCountryCode()!=null){
                                                    Log.e("datttaa","="+data.getCountryCode().toLowerCase());
                                                    appPrefs.setUSerCountry(data.getCountryCode().toLowerCase());
                                                }
                                                if(data.getCountryCode()!=null){
                                                    // Membership is a substring test on the countries
                                                    // string. With "in,pk", the code "in" is found and
                                                    // gets the *Countries counts, while "us" is not
                                                    // found and gets the *Withoutcountries counts.
                                                    if(!countryWise.getCountries().toLowerCase().contains(data.getCountryCode().toLowerCase())){
                                                        Log.e("SKIPPP_ELSE","==111==onnnnnn");
                                                        appPrefs.setFront_cnt(countryWise.getFrontCntWithoutcountries());
                                                        appPrefs.setBack_cnt(countryWise.getBackCntWithoutcountries());
                                                    }else{
                                                        Log.e("SKIPPP_IF","==111==offff");
                                                        appPrefs.setFront_cnt(countryWise.getFrontCntCountries());
                                                        appPrefs.setBack_cnt(countryWise.getBackCntCountries());
                                                    }
                                                }else{
                                                    // A missing code falls back to the listed-country
                                                    // counts, the same as the error listener.
                                                    appPrefs.setFront_cnt(countryWise.getFrontCntCountries());
                                                    appPrefs.setBack_cnt(countryWise.getBackCntCountries());
                                                }
                                            }
                                        }, new Response.ErrorListener() {
                                            @Override
                                            public void onErrorResponse(VolleyError geoIpException) {
                                                Log.e("datttaa","="+geoIpException.getMessage());
                                                appPrefs.setFront_cnt(countryWise.getFrontCntCountries());
                                                appPrefs.setBack_cnt(countryWise.getBackCntCountries());
                                            }
                                        });
                                    }
                                }
                            }
                            // Ads load here whichever branch below is taken.
                            AllAdsKeyPlace.LoadInterstitialAds(Activity_Splash.this);
                            AllAdsKeyPlace.LoadSplashBetaAds(Activity_Splash.this);
                            // forceDownload "true", or normalDownload "true", combined with an
                            // App_Version other than 1 shows the update dialog; every other
                            // combination goes straight on. For example, force "false", normal
                            // "true" and version 2 shows the dialog, while version 1 proceeds.
                            if (!jsonData.getForceDownload().equalsIgnoreCase("true")) {
                                if (!jsonData.getNormalDownload().equalsIgnoreCase("true")) {
                                    proceedAfterSplash(Activity_Splash.this);
                                } else if (jsonData.getApp_Version() != 1) {
                                    showUpdateDialog(jsonData.getNormalDownload(), jsonData.getForceDownload());
                                } else {
                                    proceedAfterSplash(Activity_Splash.this);
                                }
                            } else if (jsonData.getApp_Version() != 1) {
                                showUpdateDialog(jsonData.getNormalDownload(), jsonData.getForceDownload());
                            } else {
                                proceedAfterSplash(Activity_Splash.this);
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Log.e("sachihsihd", "asdkjn" + ex.getMessage());
                            // A reply missing a field still leaves the splash.
                            proceedAfterSplash(Activity_Splash.this);
                        }
                    }

                    @Override
                    public void onFailure(Call<SdkMainModel> call, Throwable t) {
                        // A failed request takes the same path as an empty body, so
                        // openNextScreen's CF check is skipped.
                        showAdThenStart("1111");
                    }
                });
    }


}
