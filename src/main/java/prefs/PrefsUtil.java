package prefs;

import android.content.Context;

/**
 * The app's small settings helper: the privacy dialog's tap step and the stored location strings
 * (latitude, longitude, altitude) that the qibla compass reads back.
 */
public final class PrefsUtil {
    private static final String FILE = "prefs_util";

    /** 1 until the privacy text has been scrolled to its end, then 2. */
    public static int privacyClickStep = 1;

    public static void saveString(Context context, String key, String value) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, "");
    }
}
