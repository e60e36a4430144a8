/*
 * Converts a JSON response string into a result chosen by the requested class. String yields the
 * error message text, Void yields null, and any other class yields the parse result of a
 * reflectively created AdNetwork.
 */
package app.auth;

import android.text.TextUtils;

public final class JsonResponseParser {

  public static Object parseJsonResponse(String json, Class clazz) throws ProtocolException {
    // Requires a non-empty message field; parse errors are rethrown as ProtocolException with the
    // original as cause.
    if (clazz == String.class) {
      try {
        JsonErrorBody body = new JsonErrorBody();
        body.parse(json);
        if (TextUtils.isEmpty(body.message)) {
          throw new ProtocolException("No error message: " + json);
        }

        return body.message;
      } catch (Exception e) {
        throw new ProtocolException("Json conversion failed! " + e.getMessage(), e);
      }
    } else if (clazz == Void.class) {
      return null;
    } else {
      AdNetwork response;
      try {
        // Needs a public no-argument constructor and an AdNetwork subtype, since the cast is
        // inside the try; either failure is reported as an instantiation failure.
        response = (AdNetwork) clazz.getConstructor().newInstance();
      } catch (Exception e) {
        throw new ProtocolException(
            "Instantiation of JsonResponse failed! " + clazz.toString(), e);
      }
      try {
        return response.parse(json);
      } catch (Exception e) {
        throw new ProtocolException("Json conversion failed! " + e.getMessage(), e);
      }
    }
  }
}
