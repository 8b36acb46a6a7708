/*
 * A two-argument suspend lambda with two behaviours, chosen by variant, that both act on a shared
 * ResetHolder. Variant 0 clears valueState only when currentValue() is null. Any other variant
 * fully resets the holder: startState and valueState are cleared, progress gets 0 and active
 * becomes false. g builds a fresh continuation through create and runs invokeSuspend on it
 * directly, returning Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ResetContinuation extends SuspendLambdaBase implements uq1 {
    public final int variant;

    public final ResetHolder state;

    public ResetContinuation(ResetHolder resetHolder, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.state = resetHolder;
    }

    @Override
    public final Object g(Object receiver, Object completion) {
        int variant = this.variant;
        Unit unit = hu5.a;
        wr0 scope = (wr0) receiver;
        Continuation continuation = (Continuation) completion;
        switch (variant) {
            case 0:
                // Both branches are the same. The copy carries the completion continuation; scope
                // is passed as create's value, which create does not keep.
                ResetContinuation resetContinuation = (ResetContinuation) create(continuation, scope);
                resetContinuation.invokeSuspend(unit);
                return unit;
            default:
                ResetContinuation resetContinuation2 = (ResetContinuation) create(continuation, scope);
                resetContinuation2.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        int variant = this.variant;
        ResetHolder resetHolder = this.state;
        switch (variant) {
            case 0:
                // Any non-zero variant maps to 1, which still selects the full-reset branch in
                // invokeSuspend.
                return new ResetContinuation(resetHolder, continuation, 0);
            default:
                return new ResetContinuation(resetHolder, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Unit unit = hu5.a;
        ResetHolder resetHolder = this.state;
        switch (variant) {
            case 0:
                AppUtilKt.throwIfFailed(result);
                // When currentValue() returns non-null, variant 0 changes nothing.
                if (resetHolder.currentValue() == null) {
                    resetHolder.valueState.setValue(null);
                }
                return unit;
            default:
                AppUtilKt.throwIfFailed(result);
                resetHolder.startState.setValue(null);
                resetHolder.progress.h(0.0f);
                resetHolder.valueState.setValue(null);
                resetHolder.active = false;
                return unit;
        }
    }
}
