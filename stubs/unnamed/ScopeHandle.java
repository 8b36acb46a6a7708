// Stand-in: Compose's FocusManager (LocalFocusManager) under the renamed name ScopeHandle (bundled library code): finish()
// (clearFocus) takes the focus off the composed view's focused child, which closes the soft keyboard.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ScopeHandle implements DragCallback {
    private final View root;

    public ScopeHandle(View root) {
        this.root = root;
    }

    @Override
    public Object invoke() {
        View focused = root == null ? null : root.findFocus();
        if (focused != null) {
            InputMethodManager keyboard = (InputMethodManager) focused.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (keyboard != null) {
                keyboard.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
            focused.clearFocus();
        }
        return UnitValue.INSTANCE;
    }
}
