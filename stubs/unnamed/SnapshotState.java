// Stand-in: Compose's MutableState under the name SnapshotState (bundled library code); the one state is standin.compose.MutableStateImpl.
package unnamed;

public interface SnapshotState extends ObservableState, lo1, MutableState2 {
    default Object policy() {
        return null;
    }

    // Compose's Snapshot statics under this merged name: the stand-in has no snapshot isolation,
    // so there is no current snapshot to enter or restore.
    static SnapshotState current() {
        return null;
    }

    default Object readObserver() {
        return null;
    }

    static Object enter(SnapshotState snapshot) {
        return null;
    }

    static void restore(SnapshotState snapshot, Object previous, Object observer) {
    }
}
