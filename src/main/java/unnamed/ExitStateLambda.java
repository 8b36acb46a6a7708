/*
 * No-argument callback over a CacheContext, where the case number picks the answer. Case 0 reports
 * whether the transition has settled in PostExit; any other case returns isActive().
 */
package unnamed;

public final class ExitStateLambda extends FunctionBase implements ActionCallback {
    public final int caseIndex;
    public final CacheContext state;

    public ExitStateLambda(CacheContext bounceAnimationState, int i) {
        super(0);
        this.caseIndex = i;
        this.state = bounceAnimationState;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        CacheContext bounceAnimationState = this.state;
        switch (i) {
            case 0:
                Object current = bounceAnimationState.transition.currentState();
                EnterExitPhase postExit = EnterExitPhase.PostExit;
                // True only when both the current and the target state are PostExit, so a
                // transition still heading to PostExit yields false.
                return Boolean.valueOf(current == postExit && bounceAnimationState.targetState.getValue() == postExit);
            default:
                return bounceAnimationState.isActive();
        }
    }
}
