/*
 * Coroutine state for SessionManager.run keeps a session handle across suspension and, on resume,
 * stores the result, sets the sign bit of labelBits and calls run again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RunContinuation extends ContinuationImpl3 {

    public SessionHandle session;

    public int labelBits;

    public Object result;

    public final SessionManager owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return owner.run(null, this);
    }

    public RunContinuation(SessionManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
}
