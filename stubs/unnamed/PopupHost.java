// Stand-in: AppCompat's ListPopupWindow under the readable name PopupHost (bundled library code): the fields its scroll listener reads.
package unnamed;

import android.os.Handler;
import android.widget.PopupWindow;

public class PopupHost {
    public final PopupWindow popupWindow;
    /** The handler the resize runnable is posted on. */
    public final Handler anchor;
    public final ShowRunnable pendingRunnable = new ShowRunnable();

    public PopupHost(PopupWindow popupWindow, Handler anchor) {
        this.popupWindow = popupWindow;
        this.anchor = anchor;
    }
}
