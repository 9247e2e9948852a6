package app.timer;

import android.content.Context;
import android.content.SharedPreferences;

/** Holds "stored_time", the time the last interstitial closed. */
public final class AdTimerPrefs {
    public static AdTimerPrefs instance;
    public final SharedPreferences preferences;

    public AdTimerPrefs(Context context) {
        this.preferences = context.getSharedPreferences("ad_timer", Context.MODE_PRIVATE);
    }
}
