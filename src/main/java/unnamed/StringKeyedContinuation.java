/*
 * Continuation for RelayClient.resolveEntry. Its fields hold the values kept across a suspension.
 * invokeSuspend stores the resumed result, sets the sign bit of resumeState, and calls
 * resolveEntry again with null arguments and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StringKeyedContinuation extends ContinuationImpl3 {
    public Object savedArg;
    public int resumeState;
    public String key;
    public Integer savedIndex;
    public SharedRef savedRef;
    public final RelayClient owner;


    public StringKeyedContinuation(RelayClient relayClient, Continuation continuation) {
        super(continuation);
        this.owner = relayClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedArg = obj;
        resumeState |= Integer.MIN_VALUE;
        return owner.resolveEntry(null, null, this);
    }
}
