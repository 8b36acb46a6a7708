// Stand-in: Kotlin's SuspendLambda under the tree's name (bundled library code); the tree's lambdas write create with the completion first, create(Continuation, Object) or s(Continuation, Object).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends SuspendLambdaRoot {

    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public SuspendLambda(int arity) {
        super(arity);
    }

    /** Declared again with a plain Object parameter, as the tree's Kotlin lambdas override it. */
    @Override
    protected abstract Object invokeSuspend(Object result);

    // create and s: SuspendLambdaRoot's.
}
