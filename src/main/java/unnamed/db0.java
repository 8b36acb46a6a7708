package unnamed;

/** The R8-merged lambda class db0 (a click handler). Kind 1: a tab of ComposeHelpers.renderTabs selects its index. */
public final class db0 implements fq1 {
    public final int index;
    public final int kind;
    public final qq1 handler;

    public db0(int index, int kind, qq1 handler) {
        this.index = index;
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public Object b() {
        handler.j(index);
        return hu5.a;
    }
}
