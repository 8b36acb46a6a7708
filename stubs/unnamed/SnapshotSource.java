// Stand-in: DataStore's ReadScope (a read of the stored data that can be closed) under the name SnapshotSource (bundled library code).
package unnamed;

public interface SnapshotSource {

    void close();
}
