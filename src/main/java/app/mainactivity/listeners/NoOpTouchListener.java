package app.mainactivity.listeners;

import android.view.MotionEvent;
import android.view.View;

/**
 * No-op touch listener used to prevent touches.
 */
public final class NoOpTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Returning true consumes every touch, so the view's own handling never runs.
        return true;
    }
}
