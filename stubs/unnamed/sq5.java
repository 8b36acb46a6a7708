// Stand-in: Compose's Transition.DeferredAnimation under the renamed name sq5 (bundled library code): a(transitionSpec,
// targetValueByState) is animate. The stand-in animates nothing, so the value is the target state's at once.
package unnamed;

public final class sq5 {
    public final xq5 transition;

    public sq5(xq5 transition) {
        this.transition = transition;
    }

    public rq5 a(qq1 transitionSpec, qq1 targetValueByState) {
        return new rq5(transition, targetValueByState);
    }
}
