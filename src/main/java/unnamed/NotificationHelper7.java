package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** The notification manager of a context (whether the app may post notifications). */
public final class NotificationHelper7 {
    public final NotificationManagerCompat manager;

    public NotificationHelper7(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }
}
