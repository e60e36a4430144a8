package app.auth;

import org.json.JSONException;
import org.json.JSONObject;

/** The message of an error answer: {"error": {"message": ...}}. */
public final class JsonErrorBody {
    public String message;

    public void parse(String json) throws JSONException {
        JSONObject error = new JSONObject(json).optJSONObject("error");
        message = error == null ? null : error.optString("message", null);
    }
}
