// Stand-in: Compose's FocusOwnerImpl as a FocusManager under the name FocusManagerImpl (bundled library code), over the
// composed view: moveFocus(1 Next, 2 Previous) moves Android's focus from the focused child to the next/previous focusable
// view, clearFocus takes it off.
package unnamed;

import android.view.View;

public class FocusManagerImpl implements FocusManager {
    private final View root;

    public FocusManagerImpl(View root) {
        this.root = root;
    }

    /** moveFocus(direction): whether the focus moved. */
    public boolean moveFocus(int direction) {
        View focused = root.findFocus();
        if (focused == null || (direction != 1 && direction != 2)) {
            return false;
        }
        View next = focused.focusSearch(direction == 1 ? View.FOCUS_FORWARD : View.FOCUS_BACKWARD);
        return next != null && next.requestFocus();
    }

    @Override
    public void clearFocus() {
        View focused = root.findFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }
}
