// Stand-in: Compose's SelectionHandleInfo under the same name (bundled library code): the semantics value of a selection handle.
package unnamed;

public final class SelectionHandleInfo {
    public final AnchorType handle;
    /** The handle's position, a packed Offset. */
    public final long position;
    public final MouseButton anchor;
    public final boolean visible;

    public SelectionHandleInfo(AnchorType handle, long position, MouseButton anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
