/*
 * Builds an Android OnBackAnimationCallback from an action callback, a listener and a scope, using
 * kj3.
 */
package unnamed;

import android.window.OnBackAnimationCallback;

public abstract class BackAnimationCallbacks {
    public static final OnBackAnimationCallback createOnBackAnimationCallback(ActionCallback callback, Listener2 listener, wr0 scope) {
        return new kj3(callback, listener, scope);
    }
}
