// Stand-in: Kotlin's SuspendLambda under the renamed name ef5 (bundled library code): u is invokeSuspend, s(completion, value) create.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ef5 extends SuspendLambdaBridge {

    public ef5(int arity, Continuation completion) {
        super(arity, completion);
    }

    // invokeSuspend hands the raw value to u: SuspendLambdaBridge's (Kotlin, so Kotlin subclasses such as MediaFetcher compile).

    /** The coroutine's context under its minified spelling (this.g: MultiStepSuspendLambda 10). */
    public kotlin.coroutines.CoroutineContext getG() {
        return getContext();
    }
}
