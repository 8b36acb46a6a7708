package unnamed;

import android.app.Notification;
import android.app.Service;

/** NotifyService's foreground start on API 29+, as WindowInsetsHelper.startForegroundWith is VoiceService's. */
public final class ForegroundCompat {
    /** The sync service's notification id (NotifyService.NOTIFICATION_ID_SERVICE). */
    public static final int NOTIFICATION_ID = 7452;

    private ForegroundCompat() {
    }

    /** 1 is the dataSync foreground service type (the manifest's type for NotifyService). */
    public static void startForeground(Service service, Notification notification) {
        service.startForeground(NOTIFICATION_ID, notification, 1);
    }
}
