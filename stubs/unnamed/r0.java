// Stand-in: kotlinx.collections.immutable's PersistentList under the renamed name r0 (bundled library code): a SnapshotStateList's record list (ka2.r).
package unnamed;

public interface r0 extends java.util.List {
}
