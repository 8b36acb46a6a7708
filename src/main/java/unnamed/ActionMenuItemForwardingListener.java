/*
 * Supplies popup-forwarding hooks for two kinds of menu buttons, chosen by the constructor used:
 * kind 0 wraps an ActionMenuItemView, kind 1 an OverflowButton. getPopup, onForwardingStarted and
 * tryDismissPopup each switch on kind and cast source to the matching view class. Kind and source
 * are set together and must never disagree.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class ActionMenuItemForwardingListener extends PopupForwardingListener {
    /**
     * 0 for an action item view, 1 for an overflow button; fixed at construction.
     */
    public final int kind;
    public final View source;

    public ActionMenuItemForwardingListener(ActionMenuItemView view) {
        super(view);
        this.kind = 0;
        this.source = view;
    }

    @Override
    public final Dismissible getPopup() {
        int mode = this.kind;
        View view = this.source;
        switch (mode) {
            case 0:
                // The item's callback leads to its controller's action-button popup; a missing
                // callback or holder yields null.
                PopupCallback callback = ((ActionMenuItemView) view).r;
                if (callback != null) {
                    MenuPopupHolder popupHolder = ((MenuPopupCallback) callback).controller.actionButtonPopup;
                    if (popupHolder != null) {
                        return popupHolder.getPopup();
                    }
                    return null;
                }
                return null;
            default:
                // For an overflow button the popup is the controller's overflow popup, null while
                // none exists.
                MenuPopupHolder overflowPopup = ((OverflowButton) view).controller.overflowPopup;
                if (overflowPopup != null) {
                    return overflowPopup.getPopup();
                }
                return null;
        }
    }

    @Override
    public final boolean onForwardingStarted() {
        boolean started;
        int mode = this.kind;
        View view = this.source;
        switch (mode) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) view;
                ItemFilter itemFilter = actionMenuItemView.p;
                // Forwarding starts only when the item filter accepts the item's m value and a
                // popup exists and reports isEnabled; otherwise false.
                if (itemFilter != null && itemFilter.matches(actionMenuItemView.m)) {
                    Dismissible popup = getPopup();
                    if (popup != null && popup.isEnabled()) {
                        started = true;
                    } else {
                        started = false;
                    }
                    return started;
                } else {
                    return false;
                }
            default:
                ((OverflowButton) view).controller.showOverflowMenu();
                return true;
        }
    }

    @Override
    public boolean tryDismissPopup() {
        switch (this.kind) {
            case 0:
                return super.tryDismissPopup();
            default:
                ActionMenuController controller = ((OverflowButton) this.source).controller;
                // An open request is still pending, so there is nothing to dismiss yet.
                if (controller.pendingOpen != null) {
                    return false;
                }
                // With no pending open, the overflow menu is hidden and dismissal is reported as
                // done.
                controller.hideOverflowMenu();
                return true;
        }
    }

    /**
     * The superclass gets anchor while source keeps button, so the view forwarding is attached to
     * and the view whose controller is used can differ.
     */
    public ActionMenuItemForwardingListener(OverflowButton button, OverflowButton anchor) {
        super(anchor);
        this.kind = 1;
        this.source = button;
    }
}
