// Stand-in: Compose's Transition.TransitionAnimationState under the readable name PendingLoad (bundled library code): the
// transition it belongs to, its value, velocity vector and converter.
package unnamed;

public final class PendingLoad {
    public final CacheContext transition;
    public Object value;
    public final Resource velocityVector;
    public final gs5 converter;

    public PendingLoad(CacheContext transition, Object initialValue, Resource velocityVector, gs5 converter) {
        this.transition = transition;
        this.value = initialValue;
        this.velocityVector = velocityVector;
        this.converter = converter;
    }
}
