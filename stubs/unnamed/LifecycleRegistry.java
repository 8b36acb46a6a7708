// Stand-in: androidx.lifecycle.LifecycleRegistry under the tree's spellings (bundled library code).
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A Lifecycle whose state the served LifecycleRegistry keeps. The tree reads the current state as
 * the fields {@code e} and {@code state}; both follow every change made through this object.
 */
public class LifecycleRegistry extends Lifecycle {
    public final androidx.lifecycle.LifecycleRegistry real;
    public LifecycleState e;
    public LifecycleState state;

    /**
     * A new registry for owner; the served registry always enforces the main thread. An activity
     * builds its second registry this way (FragmentActivity inlined): the fragment host's lifecycle.
     */
    public LifecycleRegistry(LifecycleOwner owner, boolean enforceMainThread) {
        this(new androidx.lifecycle.LifecycleRegistry(owner));
        if (owner instanceof BaseActivity) {
            ((BaseActivity) owner).fragmentLifecycle = this;
        }
    }

    /** Views a served registry, such as a fragment's. */
    public LifecycleRegistry(androidx.lifecycle.LifecycleRegistry real) {
        this.real = real;
        sync();
    }

    private void sync() {
        this.state = LifecycleState.of(real.getCurrentState());
        this.e = this.state;
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        real.handleLifecycleEvent(event.real());
        sync();
    }

    public void setCurrentState(LifecycleState newState) {
        real.setCurrentState(newState.real());
        sync();
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        real.addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        real.removeObserver(observer);
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return real.getCurrentState();
    }

    @Override
    public kotlinx.coroutines.flow.StateFlow<Lifecycle.State> getCurrentStateFlow() {
        return real.getCurrentStateFlow();
    }
}
