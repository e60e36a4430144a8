/*
 * Keeps a static map from phone number to the latest verification call and its start time. A
 * verification started under two minutes ago is resumed instead of starting a new one.
 */
package app.auth;

import android.app.Activity;

import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.Executor;

/** Cache for certain sensitive activity flows. */
public final class PhoneAuthCache {

  public static final androidx.collection.ArrayMap pendingRequests = new androidx.collection.ArrayMap<>();

  public static void putPending(String phoneNumber, AuthCall method) {
    pendingRequests.put(
        phoneNumber,
        new PendingRequest(method, System.currentTimeMillis()));
  }

  public static void clearPending() {
    pendingRequests.clear();
  }

  public static boolean tryResume(
      Activity activity,
      PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks,
      String phoneNumber,
      Executor executor) {
    if (pendingRequests.containsKey(phoneNumber)) {
      PendingRequest cached = (PendingRequest) pendingRequests.getOrDefault(phoneNumber, null);

      // Fresh means under 120000 ms: an entry stored at t=0 resumes at t=90000 but is replaced at
      // t=130000.
      if (System.currentTimeMillis() - cached.timestamp < 2 * 60 * 1000L) {
        if (cached.call != null) {
          cached.call.resumeVerification(activity, callbacks, phoneNumber, executor);
        }
        return true;
      }
      // Stores a placeholder with a null call and the current time, so a repeat within two minutes
      // returns true without resuming anything.
      putPending(phoneNumber, null);
      return false;
    }
    putPending(phoneNumber, null);

    return false;
  }
}
