package app.mainactivity.listeners;

import android.content.SharedPreferences;
import android.view.View;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.mainactivity.MainActivity;

/**
 * Handles day/night mode toggle click.
 */
public final class NightModeToggleListener implements View.OnClickListener {
    
    public final MainActivity activity;
    public final fa.f_2 editor;
    
    public NightModeToggleListener(MainActivity activity, fa.f_2 editor) {
        this.activity = activity;
        this.editor = editor;
    }
    
    @Override
    public final void onClick(View v) {
        fa.f_2 editor = this.editor;
        
        // The counter grows on every tap and its parity picks the mode. Example: 4 becomes 5, and
        // 5 % 2 = 1, so w(2) runs. The raw counter is what gets stored.
        int mode = ++MainActivity.nightMode % 2;
        if (mode != 0) {
            e.j_2.w(2);
        } else {
            e.j_2.w(1);
        }
        ((SharedPreferences.Editor) editor.o).putInt("nightmode", MainActivity.nightMode);
        ((SharedPreferences.Editor) editor.o).apply();
    }
}
