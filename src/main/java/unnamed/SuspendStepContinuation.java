/*
 * Continuation for a suspended Collector.callback call, holding pending name, value, number and
 * payload fields. invokeSuspend records the resumed value, sets the sign bit of label, and calls
 * callback again with three nulls and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStepContinuation extends ContinuationImpl3 {
    // fields
    public String pendingName;
    public String pendingValue;
    public Long pendingNumber;
    public Payload pendingPayload;
    public Object result;
    public int label;
    public final Collector owner;

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return owner.callback(null, null, null, this);
    }
    // constructors
    public SuspendStepContinuation(Collector callback, Continuation continuation) {
        super(continuation);
        owner = callback;
    }
}
