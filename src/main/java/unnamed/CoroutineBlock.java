/*
 * Provides five trivial three-argument suspend blocks, selected by label. invoke builds a new
 * instance with the same label and the continuation taken from the third argument, then runs
 * invokeSuspend on Unit. invokeSuspend only rethrows a failed result and returns the same value
 * invoke does, so no block suspends, and the first two arguments go unused apart from a null check
 * in label 2.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class CoroutineBlock extends SuspendLambda implements ContentLambda4Base {
    public final int label;

    public CoroutineBlock(int arity, Continuation continuation, int label) {
        super(arity, continuation);
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Labels 2 and 3 return false, while 0, 1 and every other value return Unit.
        int kind = this.label;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                new CoroutineBlock(3, (Continuation) obj3, 0).invokeSuspend(unit);
                return unit;
            case 1:
                new CoroutineBlock(3, (Continuation) obj3, 1).invokeSuspend(unit);
                return unit;
            case 2:
                ((Boolean) obj2).getClass();
                new CoroutineBlock(3, (Continuation) obj3, 2).invokeSuspend(unit);
                return Boolean.FALSE;
            case 3:
                new CoroutineBlock(3, (Continuation) obj3, 3).invokeSuspend(unit);
                return Boolean.FALSE;
            default:
                new CoroutineBlock(3, (Continuation) obj3, 4).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.label;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                AppUtilKt.throwIfFailed(obj);
                return unit;
            case 1:
                AppUtilKt.throwIfFailed(obj);
                return unit;
            case 2:
                AppUtilKt.throwIfFailed(obj);
                return Boolean.FALSE;
            case 3:
                AppUtilKt.throwIfFailed(obj);
                return Boolean.FALSE;
            default:
                AppUtilKt.throwIfFailed(obj);
                return unit;
        }
    }
}
