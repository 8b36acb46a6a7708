// Stand-in: Kotlin's ContinuationImpl under the name ContinuationImpl3 (bundled library code); its
// state machines spell invokeSuspend as invokeSuspend, u, resume or continueWith.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationImpl3 extends jq0 {

    public ContinuationImpl3(Continuation completion) {
        super(completion);
    }

    public ContinuationImpl3(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    public Object u(Object result) throws Exception {
        return resume(result);
    }

    protected Object resume(Object result) throws Exception {
        return continueWith(result);
    }

    protected Object continueWith(Object result) throws Exception {
        throw new IllegalStateException("no invokeSuspend in " + getClass().getName());
    }
}
