/*
 * Resumption state for KeyPackageRotationStore.connectAndSubscribe, keeping the routine's locals
 * and label between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ChainedContinuation extends ContinuationImpl3 {
    public LoopState loopState;
    public PendingBatch pendingBatch;
    public MessageBuffer buffer;
    public Object value;
    public int labelBits;
    public final KeyPackageRotationStore owner;

    public ChainedContinuation(KeyPackageRotationStore keyPackageRotationStore, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = keyPackageRotationStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return KeyPackageRotationStore.connectAndSubscribe(this.owner, this);
    }
}
