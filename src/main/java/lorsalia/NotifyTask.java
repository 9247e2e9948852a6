/*
 * Runnable that captures a SystemForegroundService, an id and a Notification. When run, it passes
 * the id and notification to notify on the service's s field, the counterpart of
 * CancelNotificationTask's cancel call.
 */
package lorsalia;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

public final class NotifyTask implements Runnable {
    public final Notification notification;
    public final int notificationId;
    public final SystemForegroundService service;

    public NotifyTask(SystemForegroundService systemForegroundService, int i, Notification notification) {
        super();
        this.service = systemForegroundService;
        this.notificationId = i;
        this.notification = notification;
    }

    @Override
    public final void run() {
        this.service.s.notify(notificationId, this.notification);
    }
}
