/*
 * An error that carries response details, adding them to its JSON and string forms under "Response
 * Info". The details appear only while a flag allows it.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiErrorResponse extends BaseAdError {

    public final AdResponseDetails responseInfo;

    public ApiErrorResponse(int code, @RecentlyNonNull String message, @RecentlyNonNull String domain, BaseAdError cause, AdResponseDetails responseInfo) {
        super(code, message, domain, cause);
        this.responseInfo = responseInfo;
    }

    @Override
    @RecentlyNonNull
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        AdResponseDetails responseInfo = getResponseInfo();
        // A missing value is written as the string "null", so the key is always present in the
        // output.
        json.put("Response Info", responseInfo == null ? "null" : responseInfo.toJsonObject());
        return json;
    }

    @RecentlyNullable
    public AdResponseDetails getResponseInfo() {
        // The flag is read on every call. While RESPONSE_INFO_ENABLED is false, both the getter
        // and toJson show no details, even though the field still holds them.
        return FlagRegistry.getInstance().getValue(AdFlags.RESPONSE_INFO_ENABLED).booleanValue() ? this.responseInfo : null;
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        try {
            // Uses an indent of two spaces. A JSONException yields a fixed message instead of
            // propagating.
            return toJson().toString(2);
        } catch (JSONException unused) {
            return "Error forming toString output.";
        }
    }
}
