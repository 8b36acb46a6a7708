/*
 * A notification style with two jobs: it tags the compat extras bundle with the big-text template
 * name, and when applied it attaches a platform BigTextStyle showing bigText to the builder held
 * by the ChatRef.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;

public final class BigTextStyleCompat extends Recorder {
    public CharSequence bigText;

    @Override // unnamed.Recorder
    public final void addCompatExtras(Bundle bundle) {
        bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", "androidx.core.app.NotificationCompat$BigTextStyle");
    }

    @Override // unnamed.Recorder
    public final void apply(ChatRef compatBuilder) {
        // Throws ClassCastException if compatBuilder.builder is not a Notification.Builder.
        Notification.Builder builder = (Notification.Builder) compatBuilder.builder;
        // The style attaches itself to the builder it is created with.
        new Notification.BigTextStyle(builder).setBigContentTitle(null).bigText(this.bigText);
    }
}
