/*
 * Checks a KeysetStoreBuilder's settings and copies its keyset source and cipher into final
 * fields. Preferences are looked up through the application context, from either the default file
 * or a named one.
 */
package app.auth;

import android.content.Context;
import android.preference.PreferenceManager;

public final class KeysetStore {
    public static final Object LOCK;
    public final KeysetCipher aead;
    public final KeysetSource keyset;

    static {
        LOCK = new Object();
    }

    public KeysetStore(KeysetStoreBuilder builder) {
        super();
        Context context = (Context) builder.context;
        String keysetName = builder.keysetName;
        String prefName = builder.prefName;
        // A null keyset name throws here, before the context is used.
        if (keysetName == null) {
            throw new IllegalArgumentException("keysetName cannot be null");
        }
        Context applicationContext = context.getApplicationContext();
        if (prefName == null) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
        }
        else {
            // Mode 0 is Context.MODE_PRIVATE, so the named preference file is private to the app.
            applicationContext.getSharedPreferences(prefName, 0).edit();
        }
        this.keyset = (KeysetSource) builder.keyset;
        this.aead = (KeysetCipher) builder.aead;
    }
}
