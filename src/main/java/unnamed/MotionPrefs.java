package unnamed;

import android.content.Context;
import android.provider.Settings;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** The reduce-motion preference the network row's cursor reads (CallScreenContent 7): the system's animations turned off. */
public final class MotionPrefs {
    private MotionPrefs() {
    }

    public static boolean reduceMotion(Object composer) {
        Context context = (Context) ((qr1) composer).j(AndroidCompositionLocals_androidKt.b);
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f) == 0.0f;
    }
}
