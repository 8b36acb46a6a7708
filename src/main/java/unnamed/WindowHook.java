package unnamed;

import android.view.Window;

/** A hook that applies attributes to a window (WindowAttributesHook). */
public abstract class WindowHook {
    public abstract void applyWindowAttributes(Window window);
}
