package unnamed;

/**
 * The R8-merged modifier block class la (arity, kind): 5 = ComposeUiHelpers.withInnerPadding's, 6 = withOuterPadding's.
 * Their bodies are not in the tree; aj0.y keeps the block on the modifier, which the plain views do not run.
 */
public final class la {
    public final int arity;
    public final int kind;

    public la(int arity, int kind) {
        this.arity = arity;
        this.kind = kind;
    }
}
