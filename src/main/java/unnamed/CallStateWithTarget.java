// A call state that carries a target (the call screen's peer to act on); StateMachineContinuation kind 9 runs its callback only for one with a target.
package unnamed;

public abstract class CallStateWithTarget implements CallState {
    public final Object target;

    protected CallStateWithTarget(Object target) {
        this.target = target;
    }
}
