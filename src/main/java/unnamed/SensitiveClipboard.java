/*
 * Copies text to the system clipboard marked as sensitive and tags it with a random clip id stored
 * in the clip's extras; later it clears the clip only if that same clip is still there. Static
 * fields hold the shared state: pendingClipId names the clip waiting to be cleared, and
 * clearAfterMillis is the deadline on the SystemClock.elapsedRealtime clock. copySensitiveText
 * posts a runnable carrying the new id to the main thread. clearSensitiveClip reads the shared
 * fields to decide whether to wait, clear or give up.
 */
package unnamed;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.os.SystemClock;

import java.util.UUID;
import kotlin.Result;

public abstract class SensitiveClipboard {
    public static Application application;
    public static String pendingClipId;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static long clearAfterMillis;

    /** The spelling ActionDispatcher kind 26 calls. */
    public static void copy(Context context, String label, String text) {
        copySensitiveText(context, label, text);
    }

    /**
     * A null context or text throws at once. With no clipboard service, nothing is copied and
     * nothing is posted.
     */
    public static void copySensitiveText(Context context, String label, String text) {
        context.getClass();
        text.getClass();
        Object cmObj = context.getSystemService("clipboard");
        ClipboardManager clipboardManager = null;
        if (cmObj instanceof ClipboardManager) {
            clipboardManager = (ClipboardManager) cmObj;
        }
        if (clipboardManager == null) return;

        // The random id lets a later clear tell this clip apart from anything copied afterwards.
        UUID uuid = UUID.randomUUID();
        String clipId = uuid.toString();
        clipId.getClass();

        ClipData clipData = ClipData.newPlainText(label, text);
        ClipDescription description = clipData.getDescription();
        PersistableBundle extras = new PersistableBundle();
        if (Build.VERSION.SDK_INT >= 33) {
            extras.putBoolean("android.content.extra.IS_SENSITIVE", true);
        } else {
            extras.putBoolean("android.content.extra.IS_SENSITIVE", true);
        }
        extras.putString("dev.ixvedex.app.extra.SENSITIVE_CLIP_ID", clipId);
        description.setExtras(extras);

        clipboardManager.setPrimaryClip(clipData);

        // Posted to the main looper, so the follow-up runs on the main thread after this call
        // returns.
        DispatchRunnable runnable = new DispatchRunnable(8, clipId, context);
        mainHandler.post(runnable);
    }

    // Clears the clipboard once the deadline has passed, but only if it still holds the pending clip.
    public static void clearSensitiveClip(Context context) {
        String pendingId = pendingClipId;
        if (pendingId == null) return;

        Object cmObj = context.getSystemService("clipboard");
        ClipboardManager clipboardManager = null;
        if (cmObj instanceof ClipboardManager) {
            clipboardManager = (ClipboardManager) cmObj;
        }
        if (clipboardManager == null) return;

        // A failure while reading the clipboard is caught and treated like an empty clipboard,
        // which keeps the action at WAIT.
        Object primaryClip;
        try {
            primaryClip = clipboardManager.getPrimaryClip();
        } catch (Throwable e) {
            primaryClip = new Result.Failure(e);
        }

        ClipData clipData = (ClipData) (primaryClip instanceof Result.Failure ? null : primaryClip);

        boolean hasClip = (clipData != null);

        String currentClipId = null;
        if (clipData != null) {
            ClipDescription desc = clipData.getDescription();
            if (desc != null) {
                BaseBundle extras = desc.getExtras();
                if (extras != null) {
                    currentClipId = extras.getString("dev.ixvedex.app.extra.SENSITIVE_CLIP_ID");
                }
            }
        }
        // The deadline must be set on the elapsedRealtime clock, in milliseconds since boot, not
        // on wall-clock time.
        long deadline = clearAfterMillis;
        long now = SystemClock.elapsedRealtime();

        // Example: with deadline 10,000, now 12,000 and a clip whose id equals the pending one,
        // the action is CLEAR. A different or missing id gives DROP, which forgets the pending id
        // and leaves the newer clip alone. Before the deadline, or with no clip, the action stays
        // WAIT and the pending id is kept for a later call.
        ClipAction action = ClipAction.WAIT;
        if (now >= deadline && hasClip) {
            if (ComposeUiHelpers2.objectsEqual(currentClipId, pendingId)) {
                action = ClipAction.CLEAR;
            } else {
                action = ClipAction.DROP;
            }
        }

        int ordinal = action.ordinal();
        switch (ordinal) {
            case 0:
                return;
            case 1:
                // The pending id is forgotten before clearing, so it is dropped even if clearing
                // throws. Releases older than API 28 lack clearPrimaryClip, so they get an empty
                // plain-text clip instead.
                pendingClipId = null;
                try {
                    if (Build.VERSION.SDK_INT >= 28) {
                        clipboardManager.clearPrimaryClip();
                    } else {
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""));
                    }
                } catch (Throwable ignored) {
                }
                return;
            case 2:
                pendingClipId = null;
                return;
            default:
                Errors.unreachable();
                break;
        }
    }
}
