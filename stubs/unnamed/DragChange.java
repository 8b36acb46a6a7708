// Stand-in: Compose's PointerInputChange as a drag callback receives it, under the name DragChange (bundled library code): consume().
// da4 (the change object) is one.
package unnamed;

public abstract class DragChange {
    public abstract void consume();
}
