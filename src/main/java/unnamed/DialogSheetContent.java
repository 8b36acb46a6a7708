/*
 * Two-argument callback, selected by arity, that emits one button through i83.s for a
 * SearchRequest. Case 0 calls confirm() and shows content built from a ButtonContent around the
 * NoListAction. Any other value calls dismiss() and shows the shared
 * CollectionUtil.dismissContent. Both cases skip through U() when R reports no work, and both
 * disable the button while the NoListAction is busy.
 */
package unnamed;

import kotlin.Unit;

public final class DialogSheetContent implements uq1 {
    public final int arity;
    public final SearchRequest dialog;
    public final NoListAction dialogState;

    public DialogSheetContent(SearchRequest searchRequest, NoListAction noListAction, int i) {
        this.arity = i;
        this.dialog = searchRequest;
        this.dialogState = noListAction;
    }

    @Override // unnamed.uq1
    public final Object g(Object obj, Object obj2) {
        Unit unit = hu5.a;
        NoListAction noListAction = this.dialogState;
        ib empty = lm0.a;
        SearchRequest searchRequest = this.dialog;
        switch (this.arity) {
            case 0:
                qr1 composer = (qr1) obj;
                int changed = (Integer) obj2;
                if (!composer.R(changed & 1, (changed & 3) != 2)) {
                    composer.U();
                    return unit;
                }
                boolean requestChanged = composer.h(searchRequest);
                Object onConfirm = composer.O();
                // The ActionReference is cached in the composer slot and rebuilt only when h
                // reports that the SearchRequest changed or the slot still holds the lm0.a
                // sentinel, so the same callback object is reused across passes.
                if (requestChanged || onConfirm == empty) {
                    onConfirm = new ActionReference(0, searchRequest, SearchRequest.class, "confirm", "confirm()V", 0, 0, 3);
                    composer.k0(onConfirm);
                }
                boolean enabled = !noListAction.busy;
                i83.s((fq1) (fr1) onConfirm, null, enabled, 0L, tk0.W(592745324, new ButtonContent(7, noListAction), composer), composer, 24576, 10);
                return unit;
            default:
                qr1 composer2 = (qr1) obj;
                int changedBits = (Integer) obj2;
                if (!composer2.R(changedBits & 1, (changedBits & 3) != 2)) {
                    composer2.U();
                    return unit;
                }
                boolean requestChanged2 = composer2.h(searchRequest);
                Object onDismiss = composer2.O();
                // Uses the same caching as the confirm case, keyed on the same SearchRequest.
                if (requestChanged2 || onDismiss == empty) {
                    onDismiss = new ActionReference(0, searchRequest, SearchRequest.class, "dismiss", "dismiss()V", 0, 0, 4);
                    composer2.k0(onDismiss);
                }
                i83.s((fq1) (fr1) onDismiss, null, !noListAction.busy, 0L, CollectionUtil.dismissContent, composer2, 24576, 10);
                return unit;
        }
    }
}
