// Stand-in: androidx.lifecycle's Lifecycle.Event under the renamed name LifecycleEvent (bundled library code).
package unnamed;

import androidx.lifecycle.Lifecycle;

/** The lifecycle events in the served library's order. */
public enum LifecycleEvent implements ym2 {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    /** The served library's event of the same name. */
    public final Lifecycle.Event real() {
        return Lifecycle.Event.values()[ordinal()];
    }
}
