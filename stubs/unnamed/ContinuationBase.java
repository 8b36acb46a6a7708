// Stand-in: Kotlin's RestrictedContinuationImpl under the name ContinuationBase (bundled library code).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public abstract class ContinuationBase extends RestrictedContinuationImpl {

    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
