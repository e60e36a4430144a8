/*
 * Parses a JSON response and collects the strings of its "authorizedDomains" array. parse is the
 * AdNetwork entry point and returns this parser itself.
 */
package app.auth;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DomainListParser implements AdNetwork {
    public ArrayList<String> authorizedDomains;

    public final void parseJson(String string) throws ProtocolException {
        try {
            JSONObject json = new JSONObject(string);
            // The list is replaced only after the JSON parses. Malformed input leaves the previous
            // list in place, and a missing array gives an empty list.
            authorizedDomains = new ArrayList<String>();
            JSONArray domains = json.optJSONArray("authorizedDomains");
            if (domains != null) {
                for (int i = 0; i < domains.length(); ++i) {
                    authorizedDomains.add(domains.getString(i));
                }
            }
        } catch (JSONException e) {
            // JSON failures are rethrown with the tag "u1" and the raw input attached.
            throw ParseErrors.wrap(e, "u1", string);
        }
    }

    @Override
    public final AdNetwork parse(String string) throws ProtocolException {
        parseJson(string);
        return this;
    }
}
