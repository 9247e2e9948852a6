/*
 * Runnable that holds a SystemForegroundService and a notification id. When run, it passes that id
 * to cancel on the service's s field, the same field NotifyTask calls notify on.
 */
package lorsalia;

import androidx.work.impl.foreground.SystemForegroundService;

public final class CancelNotificationTask implements Runnable {
    public final int notificationId;
    public final SystemForegroundService service;

    public CancelNotificationTask(SystemForegroundService systemForegroundService, int i) {
        super();
        this.service = systemForegroundService;
        this.notificationId = i;
    }

    @Override
    public final void run() {
        this.service.s.cancel(notificationId);
    }
}
