/*
 * Thin static wrappers around the WindowInsets.Builder constructors and setters, plus one call
 * that puts VoiceService into the foreground with a fixed notification id and service type flags.
 * WindowInsets.Builder needs API level 29 or higher.
 */
package unnamed;

import android.app.Notification;
import android.graphics.Insets;
import android.view.WindowInsets;

import dev.ixvedex.app.voice.VoiceService;

public abstract class WindowInsetsHelper {
    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newBuilderFrom(WindowInsets insets) {
        // The builder starts from the values of the given insets rather than from empty ones.
        return new WindowInsets.Builder(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void startForegroundWith(VoiceService service, Notification notification) {
        // Uses notification id 7451 and service type flags 128; Android rejects a notification id
        // of 0 here.
        service.startForeground(7451, notification, 128);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
}
