package unnamed;

/** The confirm action of a name dialog (ComposeContentLambda 20: j93(onConfirm, textState, 0)): hands the typed name, as dy1.j keeps it, to onConfirm. */
public final class j93 implements fq1 {
    public final qq1 onConfirm;
    public final vm3 textState;
    public final int kind;

    public j93(qq1 onConfirm, vm3 textState, int kind) {
        this.onConfirm = onConfirm;
        this.textState = textState;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (kind != 0) {
            throw new UnsupportedOperationException("j93 kind " + kind + ": body not in the tree");
        }
        onConfirm.j(dy1.j(40, (String) textState.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
