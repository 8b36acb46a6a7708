// Stand-in: Kotlin's SuspendLambda under the tree's base name (bundled library code): the constructors and create with the
// completion first (create(Continuation, Object) or s(Continuation, Object)); it does not declare invokeSuspend, so a Kotlin
// subclass sees only the stdlib's invokeSuspend(Result) (SuspendLambdaBridge overrides that one for ef5).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SuspendLambdaRoot extends kotlin.coroutines.jvm.internal.SuspendLambda {

    public SuspendLambdaRoot(int arity, Continuation completion) {
        super(arity, completion);
    }

    public SuspendLambdaRoot(int arity) {
        super(arity);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return create((Continuation) completion, value);
    }

    public Continuation create(Continuation completion, Object value) {
        return s(completion, value);
    }

    /** The renamed spelling of create that some lambdas write. */
    public Continuation s(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /** The raw value of a failed Result (what a state machine's resume value is when the step failed). */
    public static Object failureOf(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
