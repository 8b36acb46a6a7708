// Stand-in: Kotlin's SuspendLambda under the tree's name (bundled library code); the tree's lambdas write create with the completion first, create(Continuation, Object) or s(Continuation, Object).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {

    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public SuspendLambda(int arity) {
        super(arity);
    }

    /** Declared again with a plain Object parameter, as the tree's Kotlin lambdas override it. */
    @Override
    protected abstract Object invokeSuspend(Object result);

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
}
