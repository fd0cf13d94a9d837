package com.talrira.tworandomvideocall.sdkdata;

import com.sdk.ads.sdkData.SdkMainModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface APIInterface {

    /** The path (with its query) is relative to APIClient's base URL. */
    @GET
    Call<SdkMainModel> doGetListResources(@Url String url);
}
