package unnamed;

/** The content of ComposeLambda's header button (kind 0: pending and items states), which nothing in the tree builds: body not in the tree. */
public final class HeaderButtonContent implements uq1 {
    public HeaderButtonContent(int kind, vm3 pendingState, vm3 itemsState) {
    }

    @Override
    public Object g(Object composer, Object changed) {
        throw new UnsupportedOperationException("HeaderButtonContent: body not in the tree");
    }
}
