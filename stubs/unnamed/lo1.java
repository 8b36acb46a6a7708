// Stand-in: Compose's MutableState under the renamed name lo1 (bundled library code); SnapshotState extends it, so every state object is one.
package unnamed;

public interface lo1 extends MutableState {
}
