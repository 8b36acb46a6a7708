/*
 * Runs a popup host's pending show runnable immediately once the user starts touch-scrolling the
 * list, instead of leaving it queued on the anchor.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
    public final PopupHost host;

    public PopupScrollListener(PopupHost popupHost) {
        this.host = popupHost;
    }

    @Override
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int i) {
        PopupHost popupHost = this.host;
        ShowRunnable showRunnable = popupHost.pendingRunnable;
        PopupWindow popupWindow = popupHost.popupWindow;
        // State 1 is SCROLL_STATE_TOUCH_SCROLL; input method mode 2 is INPUT_METHOD_NOT_NEEDED,
        // and in that mode, or with no content view, nothing happens.
        if (i == 1) {
            if (popupWindow.getInputMethodMode() != 2 && popupWindow.getContentView() != null) {
                // Removing the callback first keeps the runnable from running a second time later
                // from the anchor's queue.
                popupHost.anchor.removeCallbacks(showRunnable);
                showRunnable.run();
            }
        }
    }
}
