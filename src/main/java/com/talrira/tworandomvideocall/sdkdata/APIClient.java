package com.talrira.tworandomvideocall.sdkdata;

import android.os.Handler;
import android.os.Looper;

import com.talrira.tworandomvideocall.AppController;
import com.talrira.tworandomvideocall.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Retrofit client of the SDK data server; its base URL is the server_base_url setting. */
public class APIClient {

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(AppController.getInstance().getString(R.string.server_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                // answers reach the callbacks on the main thread, as Retrofit does on a device
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
