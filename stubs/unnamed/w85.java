// Stand-in: Compose's Snapshot under the renamed name w85 (bundled library code). The stand-in runtime has one global state space, so a snapshot is a marker: the current one, or a "non-observable" one that holds the read observer it suspended.
package unnamed;

import java.util.function.Consumer;

public class w85 {
    /** The one global snapshot. */
    public static final w85 GLOBAL = new w85(null);

    /** For a non-observable snapshot: the read observer it suspended (restored on leaving it). */
    final Consumer<Object> suspendedObserver;

    w85(Consumer<Object> suspendedObserver) {
        this.suspendedObserver = suspendedObserver;
    }

    /** readObserver: none (reads are observed by the composer while it composes). */
    public ActionHandler2 e() {
        return null;
    }

    /** Snapshot.currentSnapshot(). */
    public static w85 current() {
        return GLOBAL;
    }

    /** makeCurrentNonObservable: reads stop subscribing the composing scope until restore. */
    public static w85 enterNonObservable(w85 snapshot) {
        return new w85(standin.compose.Runtime.observeReads(null));
    }

    /** restoreNonObservable(snapshot, nonObservable, observer). */
    public static void restore(w85 snapshot, w85 nonObservable, Object observer) {
        if (nonObservable != null && nonObservable != GLOBAL) {
            standin.compose.Runtime.restoreReads(nonObservable.suspendedObserver);
        }
    }
}
