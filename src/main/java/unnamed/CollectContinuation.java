/*
 * Coroutine state for HexCodec.collect keeps a collector and UI state across suspension and, on
 * resume, stores the result and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationImpl3 {

    public Collector holder;

    public UiState state;

    public int labelBits;

    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return HexCodec.collect(null, null, this);
    }

    public CollectContinuation(Continuation completion) {
        super(completion);
    }
}
