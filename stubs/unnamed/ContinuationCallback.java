// Stand-in: the Kotlin lambda { result -> cont.resumeWith(result) } under the name ContinuationCallback (bundled library code): resumes the continuation with the boxed result it is given.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ContinuationCallback implements ActionHandler2 {

    public final Continuation continuation;

    public final int kind;

    public ContinuationCallback(Continuation continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        continuation.resumeWith(result instanceof ResultHelper ? ((ResultHelper) result).value : result);
        return Unit.INSTANCE;
    }
}
