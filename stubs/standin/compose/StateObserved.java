// Stand-in (Compose runtime): a state object whose records the tree reads and writes through SnapshotSupport (e.g. the SnapshotStateList ItemSet).
package standin.compose;

public interface StateObserved {
    /** A read while composing subscribes the current restart scope. */
    void readObserved();

    /** A write recomposes the scopes that read it. */
    void notifyWritten();
}
