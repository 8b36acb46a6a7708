// Stand-in: Kotlin's SuspendLambda under the name SuspendLambdaBase (bundled library code).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambdaBase extends SuspendLambda {

    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }
}
