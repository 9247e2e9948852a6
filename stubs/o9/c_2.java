// Stand-in for Firebase Remote Config (FirebaseRemoteConfig): defaults, fetched and active values.
package o9;

import android.content.Context;

import java.util.concurrent.Executor;

import p9.ConfigCache;

public final class c_2 {
    public final Context a;
    /** No network here, so the config's work runs in place. */
    public final Executor c = m8.o_2.INSTANCE;
    /** Defaults. */
    public final ConfigCache f = new ConfigCache();
    public final com.google.firebase.remoteconfig.internal.a_2 g;
    /** Activated values. */
    public final ConfigCache activated = new ConfigCache();

    c_2(Context context) {
        this.a = context;
        this.g = new com.google.firebase.remoteconfig.internal.a_2(context, c);
    }

    /** A key's active string value: the activated value, else the default, else "". */
    public String getString(String key) {
        for (ConfigCache cache : new ConfigCache[] {activated, f}) {
            p9.e_2 values = cache.current();
            if (values != null && values.configs.has(key)) {
                return values.configs.optString(key);
            }
        }
        return "";
    }
}
