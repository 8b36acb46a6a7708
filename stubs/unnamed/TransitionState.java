// Stand-in: Navigation's NavigatorState back-stack flow as ComposeNavigator reads it (bundled library code).
package unnamed;

public class TransitionState {
    /** The back stack of this navigator's entries (a List), as a state flow. */
    public final StateHolder pending;

    public TransitionState(StateHolder pending) {
        this.pending = pending;
    }
}
