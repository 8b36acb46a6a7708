package unnamed;

import android.content.Context;
import android.os.SystemClock;

/**
 * Runnables posted to the main handler, picked by kind. Kind 8 (SensitiveClipboard.copySensitiveText)
 * records the copied clip as the pending one and schedules its clear.
 */
public final class DispatchRunnable implements Runnable {
    /** How long a sensitive clip stays on the clipboard. */
    public static final long SENSITIVE_CLIP_MILLIS = 60_000L;

    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8: {
                final Context context = (Context) second;
                SensitiveClipboard.pendingClipId = (String) first;
                SensitiveClipboard.clearAfterMillis = SystemClock.elapsedRealtime() + SENSITIVE_CLIP_MILLIS;
                SensitiveClipboard.mainHandler.postDelayed(() -> SensitiveClipboard.clearSensitiveClip(context), SENSITIVE_CLIP_MILLIS);
                return;
            }
            default:
                throw new IllegalStateException("DispatchRunnable kind " + kind);
        }
    }
}
