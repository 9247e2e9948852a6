package app.ads;

import android.view.View;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final View decorView;

    public SystemUiVisibilityListener(View view) {
        this.decorView = view;
    }

    @Override
    public final void onSystemUiVisibilityChange(int i) {
        View decorView = this.decorView;
        // Re-apply the immersive full-screen flags once the system bars come back
        if ((i & 4) == 0) {
            decorView.setSystemUiVisibility(5894);
        }
    }
}
