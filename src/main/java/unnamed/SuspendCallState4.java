/*
 * Resumption state for SnapshotStateKt.resumeCall, holding that routine's saved locals between
 * suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallState4 extends ContinuationImpl3 {
    public Pending callerState;
    public CallerState pending;
    public ActionHandler2 source;
    public SessionContext context;
    public Object result;
    public int labelBits;

    public SuspendCallState4(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return SnapshotStateKt.resumeCall(null, null, 0L, null, this);
    }
}
