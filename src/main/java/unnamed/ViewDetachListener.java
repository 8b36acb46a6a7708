package unnamed;

import android.view.View;

/**
 * This listener fires only once. On the first detach it unregisters itself from the stored view,
 * not the argument, and only then notifies the callback. Attach events are ignored.
 */
public final class ViewDetachListener implements View.OnAttachStateChangeListener {
    public final DetachCallback callback;
    public final View view;

    // Constructor to initialize view and callback
    public ViewDetachListener(View view, DetachCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    // Called when a view is attached to a window
    @Override
    public final void onViewAttachedToWindow(View v) {
        // No action needed here
    }

    // Called when a view is detached from a window
    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Remove this listener from the view
        view.removeOnAttachStateChangeListener(this);
        // Notify the callback that the view has been detached
        callback.onDetached();
    }
}
