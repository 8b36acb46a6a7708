package unnamed;

/**
 * The R8-merged no-argument lambda class us2 (kind, a, b). By kind:
 * 10, 11: UiUtils' event card clicks: the callback a gets the captured value b (onOpenEvent(event), onOpenAction(action));
 * 25: ComposeUiHelpers' side effect: the remembered state b takes the current set a (the next composition's previous).
 * 3 (ComposeContentLambda's button), 20 (UiUtils.PendingPromptDialog's dismiss): bodies not in the tree, running one throws.
 */
public final class us2 implements fq1 {
    public final int kind;
    public final Object a;
    public final Object b;

    public us2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 10:
            case 11:
                ((qq1) this.a).j(this.b);
                return hu5.a;
            case 25:
                ((vm3) this.b).setValue(this.a);
                return hu5.a;
            default:
                throw new UnsupportedOperationException("us2 kind " + this.kind + ": body not in the tree");
        }
    }
}
