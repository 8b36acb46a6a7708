package unnamed;

import android.view.WindowManager;

/** What WindowAttributesHook hands a window's layout params to. */
public final class WindowParams {
    /** Nothing in the tree builds WindowAttributesHook: body not in the tree. */
    public static void apply(WindowManager.LayoutParams params) {
        throw new UnsupportedOperationException("WindowParams.apply: body not in the tree");
    }
}
