// Stand-in: androidx.lifecycle's Lifecycle.Event under its renamed name ym2 (bundled library code); LifecycleEvent (the readable name) implements it and holds the constants.
package unnamed;

public interface ym2 {
    LifecycleEvent ON_CREATE = LifecycleEvent.ON_CREATE;
    LifecycleEvent ON_START = LifecycleEvent.ON_START;
    LifecycleEvent ON_RESUME = LifecycleEvent.ON_RESUME;
    LifecycleEvent ON_PAUSE = LifecycleEvent.ON_PAUSE;
    LifecycleEvent ON_STOP = LifecycleEvent.ON_STOP;
    LifecycleEvent ON_DESTROY = LifecycleEvent.ON_DESTROY;
    LifecycleEvent ON_ANY = LifecycleEvent.ON_ANY;

    static LifecycleEvent[] values() {
        return LifecycleEvent.values();
    }

    int ordinal();
}
