// Stand-in for Firebase Remote Config (RemoteConfigComponent): c() is the default config.
package o9;

import android.content.Context;

public final class l_2 {
    private final Context context;
    private c_2 config;

    public l_2(Context context) {
        this.context = context;
    }

    public synchronized c_2 c() {
        if (config == null) {
            config = new c_2(context);
        }
        return config;
    }
}
