/*
 * Continuation for SignerRepository.loadPublicKey. On resumption it stores the result, sets the
 * sign bit of suspendFlags, and calls loadPublicKey again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendLambdaContinuation2 extends ContinuationImpl3 {

    public Object result;
    public int suspendFlags;
    public final SignerRepository signerRepository;

    public SuspendLambdaContinuation2(final SignerRepository signerRepository, Continuation completion) {
        super(completion);
        this.signerRepository = signerRepository;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        this.suspendFlags |= Integer.MIN_VALUE;
        return SignerRepository.loadPublicKey(this.signerRepository, this);
    }
}
