/*
 * Continuation for MaxSendCountInterceptor.restart. On resume it records the result, sets
 * labelBits' sign bit, and calls restart again with itself.
 */
package unnamed;

public final class ServiceContinuation extends Continuation2 {
    public final MaxSendCountInterceptor owner;
    public Object result;
    public int labelBits;


    public ServiceContinuation(MaxSendCountInterceptor interceptor, Continuation2 continuation) {
        super(continuation);
        this.owner = interceptor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.restart(null, this);
    }
}
