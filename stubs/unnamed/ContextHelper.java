// Stand-in: androidx.activity.contextaware.ContextAwareHelper under the renamed name ContextHelper (bundled library code).
package unnamed;

import androidx.activity.contextaware.OnContextAvailableListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Holds the activity once its context is available and tells the listeners added before that. */
public final class ContextHelper {
    public final Set<OnContextAvailableListener> listeners = new CopyOnWriteArraySet<>();
    public BaseActivity context;

    public final void dispatchOnContextAvailable(BaseActivity activity) {
        this.context = activity;
        for (OnContextAvailableListener listener : listeners) {
            listener.onContextAvailable(activity);
        }
    }

    public final void clearAvailableContext() {
        this.context = null;
    }
}
