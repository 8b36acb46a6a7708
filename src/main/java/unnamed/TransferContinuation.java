/*
 * Suspension frame for StorageOperations.handover: session, token and entry hold values across
 * suspension, and invokeSuspend saves the resumed result and calls handover(null, this) again to
 * continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TransferContinuation extends ContinuationImpl3 {
    public SessionLock session;
    public String token;
    public Object result;
    public int state;
    public GroupStateStore entry;
    public final StorageOperations fetcher;
    public TransferContinuation(StorageOperations okHttpProfileFetcher, Continuation completion) {
        super(completion);
        this.fetcher = okHttpProfileFetcher;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        return this.fetcher.handover(null, this);
    }
}
