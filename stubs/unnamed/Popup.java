// Stand-in: Compose's PopupLayout under the name Popup (bundled library code), a platform PopupWindow; helper is its composition.
package unnamed;

import android.widget.PopupWindow;

public class Popup extends PopupWindow {
    public final Helper helper;

    public Popup(Helper helper) {
        this.helper = helper;
    }

    /** The popup's composition: release disposes it. */
    public interface Helper {
        void release();
    }
}
