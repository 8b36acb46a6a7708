// Stand-in: Compose's Transition.DeferredAnimation.DeferredAnimationData under the readable name ResolvedState (bundled library
// code): the animation (f), its spec (g) and target-by-state (h) lambdas; a(segment) updates the animation for the transition's
// segment. Nothing is animated in the stand-in renderer: the value is the target of the segment's target state.
package unnamed;

public final class ResolvedState {
    public final LazyStateHolder owner;
    public final PendingLoad f;
    public ActionHandler2 g;
    public ActionHandler2 h;

    public ResolvedState(LazyStateHolder owner, PendingLoad animation, ActionHandler2 transitionSpec, ActionHandler2 targetValueByState) {
        this.owner = owner;
        this.f = animation;
        this.g = transitionSpec;
        this.h = targetValueByState;
    }

    public void a(TransitionSegment segment) {
        f.value = h.invoke(segment.targetState);
    }
}
