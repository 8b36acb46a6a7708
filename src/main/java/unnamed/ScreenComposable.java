/*
 * Composable lambda that renders one mo3 entry. When loading is off and viewModel.h does not equal
 * selected, it looks the entry up again in the current items, and renders nothing if no item
 * matches. A found entry is wrapped with scope1 in a g01 content block through tk0.W and passed
 * with listState to zb3.d.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ScreenComposable implements wq1 {
    public final ax4 viewModel;
    public final mo3 selected;
    public final ws4 listState;
    public final vm3 isLoading;
    public final kb5 items;

    public ScreenComposable(ax4 viewModel, mo3 selected, xs4 listState, vm3 isLoading, kb5 items) {
        this.viewModel = viewModel;
        this.selected = selected;
        this.listState = listState;
        this.isLoading = isLoading;
        this.items = items;
    }

    @Override
	public final Object p(Object scope, Object entry, Object composer, Object changed) {
        ff scope1 = (ff) scope;
        mo3 entry1 = (mo3) entry;
        qr1 composer1 = (qr1) composer;
        ((Number) changed).intValue();
        boolean isSelected = la2.B0(this.viewModel.h.getValue(), this.selected);
        if (!((Boolean) this.isLoading.getValue()).booleanValue() && !isSelected) {
            // Look the entry up again in the current list, newest first
            List list = (List) this.items.getValue();
            ListIterator iterator = list.listIterator(list.size());
            while (true) {
                Object candidate;
                if (iterator.hasPrevious()) {
                    candidate = iterator.previous();
                    if (!la2.B0(entry1, (mo3) candidate)) {
                        continue;
                    }
                } else {
                    candidate = null;
                }
                // With no matching item, candidate is null, so entry1 becomes null and the empty
                // branch runs.
                entry1 = (mo3) candidate;
                break;
            }
        }
        // Each branch opens a group under its own key, and composer1.p(false) closes it
        // afterwards, so the group stays balanced on both paths.
        if (entry1 == null) {
            composer1.a0(105930796);
        } else {
            composer1.a0(-1520603531);
            sk0 config = tk0.W(-1263531443, new g01(entry1, scope1), composer1);
            zb3.d(entry1, this.listState, config, composer1, 384);
        }
        composer1.p(false);
        return hu5.a;
    }
}
