// Stand-in: Compose's TransitionState (MutableTransitionState) under the readable name TransitionStateRef (bundled library
// code): n() is the current state.
package unnamed;

public final class TransitionStateRef {
    public Object current;

    public TransitionStateRef(Object initial) {
        this.current = initial;
    }

    public Object n() {
        return current;
    }
}
