package app.ads;

import android.view.View;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final View decorView;

    public SystemUiVisibilityListener(View view) {
        this.decorView = view;
    }

    @Override
    public final void onSystemUiVisibilityChange(int i) {
        // Re-apply the immersive full-screen flags once the system bars come back
        if ((i & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            decorView.setSystemUiVisibility(5894);
        }
    }
}
