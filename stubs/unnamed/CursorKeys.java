// Stand-in: the semantics key of a selection/cursor handle (Compose's SelectionHandleInfoKey) under the name CursorKeys
// (bundled library code): the same key as PackedFloatUtils.selectionHandleInfoKey.
package unnamed;

public final class CursorKeys {
    public static final PropertyKey HANDLE = PackedFloatUtils.selectionHandleInfoKey;

    private CursorKeys() {
    }
}
