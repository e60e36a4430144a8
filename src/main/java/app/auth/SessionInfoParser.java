/*
 * Parses a JSON response, keeps its sessionInfo string, and returns itself.
 */
package app.auth;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.common.util.Strings;

public final class SessionInfoParser implements AdNetwork {
    public String sessionInfo;

    public SessionInfoParser() {
        super();
    }

    @Override
    public final AdNetwork parse(String json) throws ProtocolException {
        try {
            // A missing key and an empty value both leave sessionInfo null, through optString's
            // null fallback and emptyToNull.
            this.sessionInfo = Strings.emptyToNull(new JSONObject(json).optString("sessionInfo", null));
            return this;
        }
        catch (NullPointerException e) {
            // A NullPointerException and a JSONException are both turned into the exception built
            // by ParseErrors.wrap, with the raw json passed along.
            throw ParseErrors.wrap(e, "", json);
        }
        catch (JSONException e) {
            throw ParseErrors.wrap(e, "", json);
        }
    }
}
