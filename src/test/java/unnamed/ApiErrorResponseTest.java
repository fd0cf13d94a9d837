/*
 * Checks how an ad error with a cause and response details becomes JSON and text: toJson nests the
 * cause's own JSON and the response details under fixed keys, toString is that JSON indented by
 * two spaces, and a flag in the shared FlagRegistry can hide the response details.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiErrorResponseTest {

    @Test
    public void toJsonAddsTheResponseInfo() throws Exception {
        BaseAdError cause = new BaseAdError(1, "inner", "inner.domain", null);
        ApiErrorResponse error = new ApiErrorResponse(3, "No fill", "ads.domain", cause, new AdResponseDetails("r1", "Adapter"));
        JSONObject json = error.toJson();
        assertEquals(3, json.getInt("Code"));
        assertEquals("No fill", json.getString("Message"));
        assertEquals("ads.domain", json.getString("Domain"));
        assertEquals("inner", json.getJSONObject("Cause").getString("Message"));
        // A cause that has no cause of its own still gets the key, which reads back as the text
        // "null" instead of being left out.
        assertEquals("null", json.getJSONObject("Cause").getString("Cause"));
        assertEquals("r1", json.getJSONObject("Response Info").getString("Response ID"));
        assertEquals("Adapter", json.getJSONObject("Response Info").getString("Mediation Adapter Class Name"));
        assertEquals(json.toString(2), error.toString());
        // The output opens with a newline and an indented key, so toString gives the pretty form
        // and not the one-line JSON.
        assertEquals("{\n  \"", error.toString().substring(0, 5));
    }

    @Test
    public void responseInfoIsTheStringNullWhenMissingOrFlaggedOff() throws Exception {
        assertEquals("null", new ApiErrorResponse(0, "m", "d", null, null).toJson().getString("Response Info"));
        ApiErrorResponse error = new ApiErrorResponse(0, "m", "d", null, new AdResponseDetails("r1", "A"));
        FlagRegistry.getInstance().setValue(AdFlags.RESPONSE_INFO_ENABLED, false);
        try {
            assertEquals("null", error.toJson().getString("Response Info"));
        } finally {
            FlagRegistry.getInstance().setValue(AdFlags.RESPONSE_INFO_ENABLED, true);
        }
    }
}
