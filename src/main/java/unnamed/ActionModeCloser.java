/*
 * Tracks one visibility animation on a context bar view. onStart calls the view's static helper
 * and clears canceled, and onCancel sets it. onEnd applies finalVisibility only if no cancel came
 * after the last start.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarContextView;

public final class ActionModeCloser implements VisibilityAnimationCallback {
    public int finalVisibility;
    public boolean canceled;
    public Object view;

    @Override
    public void onEnd() {
        if (this.canceled) {
            return;
        }
        ActionBarContextView contextView = (ActionBarContextView) this.view;
        contextView.k = null;
        ActionBarContextView.b(contextView, this.finalVisibility);
    }

    @Override
    public void onCancel() {
        this.canceled = true;
    }

    @Override
    public void onStart() {
        ActionBarContextView.a((ActionBarContextView) this.view);
        this.canceled = false;
    }
}
