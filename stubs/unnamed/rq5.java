// Stand-in: Compose's DeferredAnimationData (a State) under the renamed name rq5 (bundled library code): the value for the
// transition's target state.
package unnamed;

public final class rq5 {
    private final xq5 transition;
    private final qq1 targetValueByState;

    public rq5(xq5 transition, qq1 targetValueByState) {
        this.transition = transition;
        this.targetValueByState = targetValueByState;
    }

    public Object getValue() {
        return targetValueByState.j(transition.d.getValue());
    }
}
