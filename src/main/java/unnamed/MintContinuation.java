/*
 * Holds the suspension state for MintWalletService.loadProofs: the saved local in L$0, the resumed
 * result and the state label.
 */
package unnamed;

/**
 * Keeps loadProofs' state and result between suspensions.
 */
public final class MintContinuation extends jq0 {
    public a56 L$0;
    public Object result;
    public int state;
    public final MintWalletService stateMachine;

    public MintContinuation(MintWalletService stateMachine, jq0 $completion) {
        super($completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object u(Object $result) {
        this.result = $result;
        // Setting the sign bit of state marks this call as a resume, so loadProofs can tell it
        // apart from a fresh call that builds a new continuation.
        this.state |= Integer.MIN_VALUE;
        return this.stateMachine.loadProofs(this);
    }
}
