/*
 * Resumes GiftWrapEventHandler.decodeText after a suspension. It stores the value it was resumed
 * with in result and calls decodeText again, passing null as the first argument and itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation6 extends ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public final GiftWrapEventHandler owner;

    public ResumeContinuation6(GiftWrapEventHandler giftWrapEventHandler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = giftWrapEventHandler;
    }

    @Override
    public final Object invokeSuspend(Object object) throws SignerException {
        this.result = object;
        // Sign bit marks the call as a resumption.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.decodeText(null, this);
    }
}
