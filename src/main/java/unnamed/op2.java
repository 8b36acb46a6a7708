package unnamed;

/**
 * The R8-merged lambda class op2 of the app's composables. By kind:
 * 0: content lambda in ComposeHelpers.renderItemList (ComposeHelpers.java:1718): body not in the tree, shows its key.
 * 1: content lambda in ComposeHelpers.renderSelectableItems (ComposeHelpers.java:1791): the selectable row's chip label (an
 *    option's label, an account's name, else its id).
 */
public final class op2 implements uq1, vq1 {
    public final int kind;
    public final Object f0;
    public final int i0;

    public op2(Object p0, int kind) {
        this.kind = kind;
        this.f0 = p0;
        this.i0 = 0;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        switch (this.kind) {
            case 1: {
                ItemRow row = (ItemRow) this.f0;
                String label = row instanceof SelectOption ? ((SelectOption) row).label : row instanceof AccountEntry ? ((AccountEntry) row).name : row.id;
                km5.b(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131070);
                return hu5.a;
            }
            default:
                km5.b("op2#" + this.kind, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
                return hu5.a;
        }
    }

    /** As a scoped content lambda (scope, composer, changed). */
    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
