// Stand-in: androidx.lifecycle's LifecycleOwner as NavHost's effect reads it (bundled library code): lifecycle() is its Lifecycle as a LifecycleRef.
package unnamed;

public interface LifecycleHost extends androidx.lifecycle.LifecycleOwner {
    default LifecycleRef lifecycle() {
        return new LifecycleRef(getLifecycle());
    }
}
