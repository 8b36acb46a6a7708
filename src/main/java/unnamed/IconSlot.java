package unnamed;

/** A content lambda of ComposableContent (its icon slot), which nothing in the tree builds: body not in the tree. */
public final class IconSlot implements SuspendFunction2 {
    public IconSlot(int kind, ActionCallback action) {
    }

    @Override
    public Object g(Object composer, Object changed) {
        throw new UnsupportedOperationException("IconSlot: body not in the tree");
    }
}
