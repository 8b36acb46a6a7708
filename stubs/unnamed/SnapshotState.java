// Stand-in: Compose's MutableState under the name SnapshotState (bundled library code); the one state is standin.compose.MutableStateImpl.
package unnamed;

public interface SnapshotState extends ObservableState {
    default Object policy() {
        return null;
    }
}
