/*
 * Captures eleven objects for a content lambda of ComposeUiHelpers.renderSectionList but, with
 * only a default branch in g, never passes them on: each call draws the key text through km5.b
 * instead. e drops its scope and does the same.
 */
package unnamed;

/**
 * The R8-merged lambda class w06 of the app's composables. By kind:
 * 100: content lambda in ComposeUiHelpers.renderSectionList (ComposeUiHelpers.java:262): body not in the tree, shows its key.
 */
public final class w06 implements uq1, vq1 {
    public final int kind;
    public final Object f0;
    public final Object f1;
    public final Object f2;
    public final Object f3;
    public final Object f4;
    public final Object f5;
    public final Object f6;
    public final Object f7;
    public final Object f8;
    public final Object f9;
    public final Object f10;
    public final int i0;
    public final int i1;
    public final int i2;
    public final int i3;
    public final int i4;
    public final int i5;
    public final int i6;
    public final int i7;
    public final int i8;
    public final int i9;
    public final int i10;

    /**
     * kind is fixed at 100 and p0 to p10 map one to one onto f0 to f10; every int slot is zero.
     */
    public w06(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10) {
        this.kind = 100;
        this.f0 = p0;
        this.f1 = p1;
        this.f2 = p2;
        this.f3 = p3;
        this.f4 = p4;
        this.f5 = p5;
        this.f6 = p6;
        this.f7 = p7;
        this.f8 = p8;
        this.f9 = p9;
        this.f10 = p10;
        this.i0 = 0;
        this.i1 = 0;
        this.i2 = 0;
        this.i3 = 0;
        this.i4 = 0;
        this.i5 = 0;
        this.i6 = 0;
        this.i7 = 0;
        this.i8 = 0;
        this.i9 = 0;
        this.i10 = 0;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        switch (this.kind) {
            default:
                // The key is the class name, a hash sign and the kind, so an instance from this
                // constructor shows "w06#100". The composer is the only argument taken from the
                // call.
                km5.b("w06#" + this.kind, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
                return hu5.a;
        }
    }

    /** As a scoped content lambda (scope, composer, changed). */
    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
