package unnamed;

/** A content lambda of ComposableContent (its title slot), which nothing in the tree builds: body not in the tree. */
public final class TitleSlot implements SuspendFunction2 {
    public TitleSlot(String title, ValueCallback onTitleChange, MutableStateRef titleState, MutableStateRef editState, int kind) {
    }

    @Override
    public Object g(Object composer, Object changed) {
        throw new UnsupportedOperationException("TitleSlot: body not in the tree");
    }
}
