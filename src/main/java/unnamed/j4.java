package unnamed;

/**
 * The R8-merged lambda class j4 of the app's composables. By kind:
 * 10: restarts ComposeHelpers.renderItemList (ComposeHelpers.java:1729).
 * 11: restarts ComposeHelpers.renderSelectableItems (ComposeHelpers.java:1745).
 * 12: the dismiss buttons of UiUtils.NameEditDialog (UiUtils.java:1025): remove the name given, cancel.
 * 13: content lambda in UiUtils.RelayCard (UiUtils.java:977): body not in the tree, shows its key.
 */
public final class j4 implements uq1, vq1 {
    public final int kind;
    public final Object f0;
    public final Object f1;
    public final Object f2;
    public final Object f3;
    public final int i0;
    public final int i1;
    public final int i2;
    public final int i3;

    public j4(Object p0, Object p1, Object p2, int p3, int kind) {
        this.kind = kind;
        this.f0 = p0;
        this.f1 = p1;
        this.f2 = p2;
        this.f3 = null;
        this.i0 = 0;
        this.i1 = 0;
        this.i2 = 0;
        this.i3 = p3;
    }

    public j4(Object p0, Object p1, Object p2, int kind) {
        this.kind = kind;
        this.f0 = p0;
        this.f1 = p1;
        this.f2 = p2;
        this.f3 = null;
        this.i0 = 0;
        this.i1 = 0;
        this.i2 = 0;
        this.i3 = 0;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        switch (this.kind) {
            case 10:
                ComposeHelpers.renderItemList((java.util.List) f0, (qq1) f1, (ek3) f2, (qr1) composer, xa3.e0(i3 | 1));
                return hu5.a;
            case 11:
                ComposeHelpers.renderSelectableItems((java.util.List) f0, (String) f1, (qq1) f2, null, (qr1) composer, xa3.e0(i3 | 1));
                return hu5.a;
            case 12:
                ProfileScreenPartsKt.nameDismissButtons((String) f0, (qq1) f1, (fq1) f2, composer);
                return hu5.a;
            default:
                km5.b("j4#" + this.kind, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
                return hu5.a;
        }
    }

    /** As a scoped content lambda (scope, composer, changed). */
    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
