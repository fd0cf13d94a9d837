/*
 * Immutable response id and adapter class name, written into a fresh JSONObject on request.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Which response an ad came from and which adapter served it.
 */
public final class AdResponseDetails {

    public final String responseId;
    public final String adapterClassName;

    public AdResponseDetails(String responseId, String adapterClassName) {
        this.responseId = responseId;
        this.adapterClassName = adapterClassName;
    }

    /**
     * Null fields become the string "null" so both keys stay present, since JSONObject.put with a
     * null value removes the key.
     */
    public JSONObject toJsonObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Response ID", responseId == null ? "null" : responseId);
        json.put("Mediation Adapter Class Name", adapterClassName == null ? "null" : adapterClassName);
        return json;
    }
}
