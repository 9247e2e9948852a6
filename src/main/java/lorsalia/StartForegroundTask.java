/*
 * Runnable that moves a SystemForegroundService into the foreground with the given notification,
 * choosing the startForeground overload by platform level.
 */
package lorsalia;

import android.app.Notification;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class StartForegroundTask implements Runnable {
    public final Notification notification;
    public final SystemForegroundService service;

    public final int startId;

    public final int foregroundServiceType;

    public StartForegroundTask(SystemForegroundService systemForegroundService, int i, Notification notification, int i2) {
        this.service = systemForegroundService;
        this.startId = i;
        this.notification = notification;
        this.foregroundServiceType = i2;
    }

    @Override
    public final void run() {
        // The three-argument overload that takes a foreground service type exists from API 29;
        // below that, the type is dropped. startId is the notification id given to
        // startForeground, which must not be 0.
        if (Build.VERSION.SDK_INT >= 29) {
            this.service.startForeground(this.startId, notification, foregroundServiceType);
        } else {
            this.service.startForeground(this.startId, notification);
        }
    }
}
