package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An error with a code, a message, the domain it comes from and an optional cause.
 */
public class BaseAdError {

    public final int code;
    public final String message;
    public final String domain;
    public final BaseAdError cause;

    public BaseAdError(int code, String message, String domain, BaseAdError cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }

    /**
     * A missing cause is written as the string "null", like ApiErrorResponse's "Response Info".
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Code", code);
        json.put("Message", message);
        json.put("Domain", domain);
        json.put("Cause", cause == null ? "null" : cause.toJson());
        return json;
    }
}
