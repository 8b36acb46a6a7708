package unnamed;

/** The contact card verify button's semantics block (kind 1, keyed on verified), which nothing in the tree builds: body not in the tree. */
public final class ToggleSemantics implements Callback1 {
    public final int kind;
    public final boolean verified;

    public ToggleSemantics(int kind, boolean verified) {
        this.kind = kind;
        this.verified = verified;
    }

    @Override
    public Object invoke(Object receiver) {
        throw new UnsupportedOperationException("ToggleSemantics: body not in the tree");
    }
}
