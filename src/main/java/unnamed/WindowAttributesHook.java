/*
 * Passes the window's current layout attributes to WindowParams.apply.
 */
package unnamed;

import android.view.Window;

public final class WindowAttributesHook extends WindowHook {

    @Override
    public void applyWindowAttributes(Window window) {
        WindowParams.apply(window.getAttributes());
    }
}
