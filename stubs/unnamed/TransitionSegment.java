// Stand-in: Compose's Transition.Segment under the readable name TransitionSegment (bundled library code): b(initial, target)
// is isTransitioningTo (initialState == initial and targetState == target).
package unnamed;

public final class TransitionSegment {
    public final Object initialState;
    public final Object targetState;

    public TransitionSegment(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    public boolean b(Object initial, Object target) {
        return java.util.Objects.equals(initialState, initial) && java.util.Objects.equals(targetState, target);
    }
}
