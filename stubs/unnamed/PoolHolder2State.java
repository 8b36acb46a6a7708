// Stand-in: Compose's SnapshotStateList state record (StateListStateRecord) under the readable name PoolHolder2State (bundled library code): the persistent list, its version (bumped on every write) and the structural-change count.
package unnamed;

public final class PoolHolder2State {
    public ImmutableListBase list;
    public int version;
    public int modCount;

    public PoolHolder2State(ImmutableListBase list) {
        this.list = list;
    }
}
