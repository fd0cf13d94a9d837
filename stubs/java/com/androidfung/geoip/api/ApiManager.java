// Stand-in for the geo-IP library's ApiManager (com.androidfung.geoip): asks the stub server's geo-IP endpoint
// (server_base_url setting + "geoip", this machine) with Volley instead of a public geo-IP service.
package com.androidfung.geoip.api;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.androidfung.geoip.model.GeoIpResponseModel;
import com.talrira.tworandomvideocall.R;

public class ApiManager {
    private final Context context;

    public ApiManager(Context context) {
        this.context = context;
    }

    public void getGeoIpInfo(Response.Listener<GeoIpResponseModel> listener, Response.ErrorListener errorListener) {
        String url = context.getString(R.string.server_base_url) + "geoip";
        Volley.newRequestQueue(context).add(new JsonObjectRequest(Request.Method.GET, url, null,
                response -> listener.onResponse(new GeoIpResponseModel(response.optString("countryCode", null))),
                errorListener));
    }
}
