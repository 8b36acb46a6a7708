/*
 * Suspend lambda that reports whether a number is greater than zero. invoke converts the argument
 * to float, create builds a fresh instance holding that value, and invokeSuspend returns the
 * comparison.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PositiveFloatPredicate extends SuspendLambdaBase implements SuspendFunction2 {
    public float value;

    public PositiveFloatPredicate(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        float floatValue = ((Number) input).floatValue();
        return ((PositiveFloatPredicate) create((Continuation) continuation, floatValue)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        PositiveFloatPredicate predicate = new PositiveFloatPredicate(2, continuation);
        predicate.value = ((Number) value).floatValue();
        return predicate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the test runs.
        AppUtilKt.throwIfFailed(result);
        // Zero, negative values and NaN all give false, and the result is returned boxed.
        return this.value > 0.0f;
    }
}
