/*
 * Resumption frame for WalletEventCodec.decryptPayload whose stateA to stateC slots hold a signer
 * repository, an event and a handler between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DecryptContinuation extends ContinuationImpl3 {
    public SignerRepository stateA;
    public NostrEvent2 stateB;
    public ActionHandler2 stateC;
    public Object value;
    public int label;
    public final WalletEventCodec codec;

    public DecryptContinuation(WalletEventCodec walletEventCodec, Continuation ownerInvokeContinuation) {
        super(ownerInvokeContinuation);
        this.codec = walletEventCodec;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        // The sign bit tells decryptPayload this is a resume with this frame, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.codec.decryptPayload(null, null, null, this);
    }
}
