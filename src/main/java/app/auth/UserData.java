/*
 * Mutable holder for a signed-in user's profile, provider list, refresh token and sign-in times.
 */
package app.auth;

import com.google.firebase.auth.zze;

import java.util.ArrayList;
import java.util.List;

public final class UserData {

  public String userId;
  public String email;
  public boolean emailVerified;
  public String displayName;
  public String photoUrl;
  public ProviderInfoList providerData;
  public String refreshToken;
  public long createdAt;
  public long lastSignedInAt;
  public boolean isNewUser;
  public List providerUserInfo;

  public zze metadata;

  public UserData() {
    // The no-argument form starts with an empty provider list, so providerData is non-null.
    providerData = new ProviderInfoList();
  }

  public UserData(
      String userId,
      String email,
      boolean emailVerified,
      String displayName,
      String photoUrl,
      ProviderInfoList providerData,
      String refreshToken,
      long createdAt,
      long lastSignedInAt,
      ArrayList providerUserInfo) {
    this.userId = userId;
    this.email = email;
    this.emailVerified = emailVerified;
    this.displayName = displayName;
    this.photoUrl = photoUrl;

    // providerData must be non-null. Its entries are copied into a new list, so later changes to
    // the caller's list don't reach this object, and a null entries list leaves the new list
    // empty.
    List providerDataList = providerData.entries;
    this.providerData = new ProviderInfoList();
    if (providerDataList != null) {
      this.providerData.entries.addAll(providerDataList);
    }

    this.refreshToken = refreshToken;
    this.createdAt = createdAt;
    this.lastSignedInAt = lastSignedInAt;
    this.isNewUser = false;
    this.metadata = null;
    // Stored by reference, unlike providerData.
    this.providerUserInfo = providerUserInfo;
  }

}
