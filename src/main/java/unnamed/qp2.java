package unnamed;

/** The R8-merged lambda class qp2 (a click handler). Kind 0: the "all" chip of a selectable list selects nothing (null). */
public final class qp2 implements fq1 {
    public final qq1 handler;
    public final int kind;

    public qp2(qq1 handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object b() {
        handler.j(null);
        return hu5.a;
    }
}
