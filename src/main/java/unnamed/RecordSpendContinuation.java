/*
 * Resumption frame for MintWalletService.recordSpend. stateA and stateB hold a page result and an
 * inbound processor between suspensions, and invokeSuspend sets label's sign bit before calling
 * recordSpend again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RecordSpendContinuation extends ContinuationImpl3 {
    public PageResult stateA;
    public MarmotInboundProcessor stateB;
    public Object value;
    public int label;
    public final MintWalletService owner;

    public RecordSpendContinuation(MintWalletService mintWalletService, Continuation ownerInvokeContinuation) {
        super(ownerInvokeContinuation);
        this.owner = mintWalletService;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.recordSpend(null, null, this);
    }
}
