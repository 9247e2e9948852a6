package app.mainactivity.listeners;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.jvm.internal.Ref;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.mainactivity.MainActivity;

/**
 * Handles day/night mode toggle click.
 */
public final class NightModeToggleListener implements View.OnClickListener {
    
    public final MainActivity activity;
    public final Ref.ObjectRef<SharedPreferences.Editor> editor;
    
    public NightModeToggleListener(MainActivity activity, Ref.ObjectRef<SharedPreferences.Editor> editor) {
        this.activity = activity;
        this.editor = editor;
    }
    
    @Override
    public final void onClick(View v) {
        
        // The counter grows on every tap and its parity picks the mode. Example: 4 becomes 5, and
        // 5 % 2 = 1, so night mode (2) is set. The raw counter is what gets stored.
        int mode = ++MainActivity.nightMode % 2;
        if (mode != 0) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        editor.element.putInt("nightmode", MainActivity.nightMode);
        editor.element.apply();
    }
}
