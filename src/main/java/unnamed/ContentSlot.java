package unnamed;

/** A content lambda of ComposableContent (its body slot; ComposeLambda3 names the type too), which nothing in the tree builds: body not in the tree. */
public class ContentSlot implements SuspendFunction2 {
    public ContentSlot(ItemModel item, ActionCallback action, ItemState itemState, String subtitle, ValueCallback onSubtitleChange,
                       MutableStateRef titleState, StateRef startState, StateRef endState, MutableStateRef toggleState, ScopeContext scope,
                       String title, boolean enabled, MutableStateRef editState, MutableStateRef extraState) {
    }

    @Override
    public Object g(Object composer, Object changed) {
        throw new UnsupportedOperationException("ContentSlot: body not in the tree");
    }
}
