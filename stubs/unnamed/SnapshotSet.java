// Stand-in: a Compose runtime set guarded by a lock (its storage a scatter set) under the renamed name SnapshotSet (bundled library code).
package unnamed;

public class SnapshotSet extends MapHolder {
    public final Object lock = new Object();
    public pm3 storage = new qm3();
}
