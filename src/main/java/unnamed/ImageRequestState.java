package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Request state whose observable values are published through {@link PostedValue} holders.
 */
public class ImageRequestState extends BaseState {

    public Executor executor;

    /** The entries recorded for the request (made on the first). */
    public Cache cache;

    public InputSession store;

    public RecentQueries promptInfo;

    public CallHub cryptoObject;

    public Config output;

    public Palette palette;

    public Spacer spacer;

    public String lookupKey;

    public boolean loading;

    public boolean resolved;

    public boolean promptShowing;

    public boolean dirty;

    public boolean cancelled;

    public PostedValue fetchedInputAfn;

    public PostedValue authenticationErrorValue;

    public PostedValue iconValue;

    public PostedValue subtitleValue;

    public PostedValue enabledValue;

    public PostedValue badgeValue;

    public PostedValue countValue;

    public PostedValue titleValue;

    public int priority = 0;

    public boolean autoRefresh = true;

    public int retryCount = 0;

    /** The client's callback (BiometricViewModel's client callback, as showBiometricPrompt sets it). */
    public PromptCallback callback;

    /** Awaiting a result from the device credential screen (set when the prompt falls back to it). */
    public boolean resetRequested;

    /** Whether the prompt is shown after a short delay (BiometricViewModel's delaying-prompt flag, off by default). */
    public boolean autoRetry;

    /**
     * On the main thread sets the value directly; elsewhere stores it as pending and, when nothing
     * was pending yet, posts the holder's task to the main thread.
     */
    public static void postOrSet(PostedValue holder, Object value) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            holder.setValueNow(value);
            return;
        }
        boolean needsStart;
        synchronized (holder.lock) {
            // Only a write that finds the holder UNSET schedules a post. Later writes before it
            // runs just replace the pending value, so the task sees the newest one.
            needsStart = (holder.value == PostedValue.UNSET);
            holder.value = value;
        }
        if (!needsStart) {
            return;
        }
        StateRegistry registry = ComposeRuntime.getInstance().stateRegistry;
        // Double-checked creation, so concurrent callers still create only one main-thread
        // handler.
        if (registry.mainHandler == null) {
            synchronized (registry.lock) {
                if (registry.mainHandler == null) {
                    registry.mainHandler = StateRegistry.createHandler(Looper.getMainLooper());
                }
            }
        }
        // Posting happens outside the holder lock.
        registry.mainHandler.post(holder.pendingRunnable);
    }

    /**
     * Returns 0 without promptInfo and promptInfo.flags when those are non-zero. Otherwise it returns 15
     * when a crypto object is set and 255 when none is.
     */
    public final int getAllowedAuthenticators() {
        if (promptInfo == null) {
            return 0;
        }
        if (promptInfo.flags != 0) {
            return promptInfo.flags;
        }
        return cryptoObject != null ? 15 : 255;
    }

    /**
     * The holder is created on first use. Because postOrSet switches to the main thread, these
     * setters can be called from any thread.
     */
    public final void setAuthenticationError(IndexedText value) {
        synchronized (this) {
            if (authenticationErrorValue == null) authenticationErrorValue = new PostedValue();
        }
        postOrSet(authenticationErrorValue, value);
    }

    public final void setTitle(CharSequence value) {
        synchronized (this) {
            if (titleValue == null) titleValue = new PostedValue();
        }
        postOrSet(titleValue, value);
    }

    public final void setCount(int value) {
        synchronized (this) {
            if (countValue == null) countValue = new PostedValue();
        }
        postOrSet(countValue, value);
    }

    public final void setEnabled(boolean value) {
        synchronized (this) {
            if (enabledValue == null) enabledValue = new PostedValue();
        }
        postOrSet(enabledValue, value);
    }
}
