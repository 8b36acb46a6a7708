package unnamed;

import android.util.Log;

/** Diagnostic messages of the encoders (bech32 and the like), written to the Android log. */
public final class Diagnostics {
    private static final String TAG = "Diagnostics";

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void warning(String message) {
        Log.w(TAG, message);
    }

    /** A setting that callers observe changed (AppSettings after a reset or a changed entry); nothing registers for it, so it is logged. */
    public static void notifyChanged() {
        Log.d(TAG, "settings changed");
    }
}
