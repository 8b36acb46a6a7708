// Stand-in: androidx.lifecycle's Lifecycle.State under the renamed name LifecycleState (bundled library code).
package unnamed;

import androidx.lifecycle.Lifecycle;

/** The lifecycle states in the served library's order, so compareTo ranks them the same way. */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    /** The served library's state of the same name. */
    public final Lifecycle.State real() {
        return Lifecycle.State.values()[ordinal()];
    }

    public static LifecycleState of(Lifecycle.State state) {
        return values()[state.ordinal()];
    }
}
