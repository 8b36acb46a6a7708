/*
 * Continuation through which persistWindow on a ConvergenceStore suspends, keeping a name and the
 * resumed result across the pause.
 */
package unnamed;

import kotlin.coroutines.Continuation;

// continuation for suspending method (label bit 0x80000000)
public final class ServiceSuspendContinuation extends ContinuationImpl3 {
    public final ConvergenceStore service;
    public String name;
    public Object result;
    public int labelBits;

    public ServiceSuspendContinuation(ConvergenceStore service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Sets the sign bit, then re-enters with null arguments, leaving this object to carry
        // progress.
        this.labelBits |= Integer.MIN_VALUE;
        return service.persistWindow(null, null, this);
    }
}
