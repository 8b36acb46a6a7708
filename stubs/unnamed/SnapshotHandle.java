// Stand-in: a Compose snapshot under the readable name SnapshotHandle (bundled library code). The stand-in has one global state: there is one snapshot.
package unnamed;

public final class SnapshotHandle {
    public static final SnapshotHandle GLOBAL = new SnapshotHandle();

    private SnapshotHandle() {
    }
}
