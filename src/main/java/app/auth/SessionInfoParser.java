package app.auth;

import org.json.JSONException;
import org.json.JSONObject;

import util.StringDecoder;

public final class SessionInfoParser implements AdNetwork {
    public String sessionInfo;

    public SessionInfoParser() {
        super();
    }

    @Override
    public final AdNetwork parse(String json) throws ProtocolException {
        try {
            this.sessionInfo = StringDecoder.decode(new JSONObject(json).optString("sessionInfo", null));
            return this;
        }
        catch (NullPointerException e) {
            throw ParseErrors.wrap(e, "", json);
        }
        catch (JSONException e) {
            throw ParseErrors.wrap(e, "", json);
        }
    }
}
