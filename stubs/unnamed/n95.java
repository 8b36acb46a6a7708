// Stand-in: Compose's SnapshotStateList under the renamed name n95 (bundled library code); StateList (an ItemSet) is one.
package unnamed;

public interface n95 extends java.util.List {
}
