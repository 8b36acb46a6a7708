package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The disposals of effects, picked by kind. Kind 15 removes the observer (second) from the
 * lifecycle of the owner (first) it was added to.
 */
public final class Cleanup implements Disposable {
    public final int kind;
    public final Object first;
    public final Object second;

    public Cleanup(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        ((LifecycleOwner) first).getLifecycle().removeObserver((LifecycleObserver) second);
    }
}
