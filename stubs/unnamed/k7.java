// Stand-in: a merged lambda class of the bundled Compose code under the renamed name k7. Kind 10: the lazy grid's slot calculation over its cells and arrangement (the stand-in grid is a column, so it keeps them only). Kind 18: a content lambda that runs its content (a vq1) with its key.
package unnamed;

public final class k7 implements uq1 {
    public final int kind;
    public final Object f0;
    public final Object f1;

    public k7(int kind, Object p0, Object p1) {
        this.kind = kind;
        this.f0 = p0;
        this.f1 = p1;
    }

    @Override
    public Object g(Object composer, Object changed) {
        switch (kind) {
            case 18:
                ((vq1) f0).e(f1, composer, 0);
                return hu5.a;
            default:
                throw new UnsupportedOperationException("k7 kind " + kind + " is not a content lambda");
        }
    }
}
