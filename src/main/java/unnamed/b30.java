package unnamed;

/** An R8-merged click action over two states (ComposeContentLambda 6: b30(second, first, 0); AccountEntryPanel: kind 6); the bodies are not in the tree. */
public final class b30 implements fq1 {
    public final vm3 first;
    public final vm3 second;
    public final int kind;

    public b30(vm3 first, vm3 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object b() {
        throw new UnsupportedOperationException("b30 kind " + kind + ": body not in the tree");
    }
}
