// Stand-in: Compose's SnapshotStateList under the readable name StateList (bundled library code); the one list object is an ItemSet.
package unnamed;

public interface StateList extends java.util.List, n95 {
}
