/*
 * Hosts one view, which must also implement CollapsibleActionView, as the only child of a
 * FrameLayout and passes the sh0 collapse and expand callbacks straight to it.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class ActionViewWrapper extends FrameLayout implements sh0 {
    public final CollapsibleActionView actionView;

    public ActionViewWrapper(View view) {
        super(view.getContext());
        this.actionView = (CollapsibleActionView) view;
        addView(view);
    }

    @Override // unnamed.sh0
    public final void onActionViewCollapsed() {
        this.actionView.onActionViewCollapsed();
    }

    @Override // unnamed.sh0
    public final void onActionViewExpanded() {
        this.actionView.onActionViewExpanded();
    }
}
