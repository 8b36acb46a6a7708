/*
 * Continuation state for MintWalletService.restoreOrCreate. It keeps the request, the current and
 * next UI states, the event, the item list and the lock across suspensions. Resuming saves the
 * result and calls that method again with this state.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCollectState extends ContinuationImpl {
    public EventRequest request;
    public UiState currentState;
    public UiState nextState;
    public NostrEvent2 event;
    public List items;
    public Lock lock;

    public Object result;
    public int label;
    public final MintWalletService owner;

    public SuspendingCollectState(MintWalletService owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit in label marks a resume, so the method continues from its saved step
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return owner.restoreOrCreate(null, this);
    }
}
