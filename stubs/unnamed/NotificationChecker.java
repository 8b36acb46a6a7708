// Stand-in: AndroidX's NotificationManagerCompat (NotificationManagerCompat.from(context)) under the readable name NotificationChecker (bundled library code); manager is the platform NotificationManager.
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationChecker {
    public final Context context;
    public final NotificationManager manager;

    public NotificationChecker(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
