package tasks;

import digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.SplashScreen;

/** Delayed step of the splash screen (kind 2): opens the next screen. */
public final class OpenNextScreenTask implements Runnable {
    public final int kind;
    public final SplashScreen splashScreen;

    public OpenNextScreenTask(int kind, SplashScreen splashScreen) {
        this.kind = kind;
        this.splashScreen = splashScreen;
    }

    @Override
    public final void run() {
        this.splashScreen.openNextScreen();
    }
}
