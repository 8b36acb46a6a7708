package unnamed;

/** The contact card verify button's click (holder, verified), which nothing in the tree builds: body not in the tree. */
public final class HolderClick implements Clock {
    public HolderClick(Holder holder, boolean verified) {
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("HolderClick: body not in the tree");
    }
}
