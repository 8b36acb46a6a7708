/*
 * Holds the platform NotificationManager and offers a static shortcut that posts a notification
 * through Notifier.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHelper {
    public final NotificationManager manager;

    static {
        new HashSet<>();
    }

    /** The call notification (a group call being joined): text under title. */
    public static void postNotification(Context context, String title, String text) {
        // Notifier.show takes the body text before the title, so the arguments are swapped
        // relative to this method's order.
        Notifier.show(context, text, title);
    }

    public NotificationHelper(Context context) {
        Object service = context.getSystemService("notification");
        this.manager = (NotificationManager) service;
    }
}
