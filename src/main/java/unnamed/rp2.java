package unnamed;

/**
 * The R8-merged lambda class rp2 (a click handler). Kind 0: a selectable row selects its id
 * (ComposeHelpers.renderSelectableItems); kind 1: an item row hands the row to its click handler
 * (ComposeHelpers.renderItemList).
 */
public final class rp2 implements fq1 {
    public final qq1 handler;
    public final ItemRow row;
    public final int kind;

    public rp2(qq1 handler, ItemRow row, int kind) {
        this.handler = handler;
        this.row = row;
        this.kind = kind;
    }

    @Override
    public Object b() {
        handler.j(kind == 0 ? row.id : row);
        return hu5.a;
    }
}
