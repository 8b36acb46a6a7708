/*
 * Continuation through which addKeyToN on StorageOperations suspends, keeping a name, request
 * store, state holder and resumed result between steps.
 */
package unnamed;

import kotlin.coroutines.Continuation;

// continuation for suspending method (label bit 0x80000000)
public final class SuspendStateContinuation extends ContinuationImpl3 {
    public final StorageOperations owner;
    public String name;
    public GroupStateStore request;
    public Holder2 state;
    public Object result;
    public int labelBits;

    public SuspendStateContinuation(StorageOperations owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the sign bit set, addKeyToN is re-entered with a null argument and this object,
        // whose fields hold the saved progress.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.addKeyToN(null, this);
    }
}
