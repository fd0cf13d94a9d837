// Stand-in for the geo-IP library's answer model (com.androidfung.geoip): only the country code is read.
package com.androidfung.geoip.model;

public class GeoIpResponseModel {
    private final String countryCode;

    public GeoIpResponseModel(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
