// Stand-in: Kotlin's ContinuationImpl under the name Continuation2 (bundled library code).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class Continuation2 extends ContinuationImpl3 {

    public Continuation2(Continuation completion) {
        super(completion);
    }
}
