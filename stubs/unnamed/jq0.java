// Stand-in: Kotlin's ContinuationImpl under the renamed name jq0 (bundled library code); u is invokeSuspend.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class jq0 extends ContinuationImpl {

    public jq0(Continuation completion) {
        super(completion);
    }

    public jq0(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        try {
            return u(result);
        } catch (Exception e) {
            // Kotlin has no checked exceptions: the one thrown goes on to the completion as it is.
            throw jq0.<RuntimeException>passOn(e);
        }
    }

    public abstract Object u(Object result) throws Exception;

    @SuppressWarnings("unchecked")
    private static <T extends Exception> T passOn(Exception e) throws T {
        throw (T) e;
    }
}
