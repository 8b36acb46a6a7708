// Stand-in: a Compose view attached to a window manager (a popup's ComposeView) under the name ComposeView (bundled library code).
package unnamed;

import android.content.Context;
import android.view.WindowManager;

public class ComposeView extends android.widget.FrameLayout {
    public final WindowManager windowManager;

    public ComposeView(Context context, WindowManager windowManager) {
        super(context);
        this.windowManager = windowManager;
    }

    /** Disposes the composition: the view's content goes away. */
    public void disposeComposition() {
        removeAllViews();
    }
}
