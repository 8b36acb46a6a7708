// Stand-in: Kotlin's SuspendLambda under the name ContinuationLambdaBase (bundled library code).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationLambdaBase extends SuspendLambda {

    public ContinuationLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }
}
