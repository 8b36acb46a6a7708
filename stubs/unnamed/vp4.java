// Stand-in: Kotlin's ContinuationImpl under the renamed name vp4 (bundled library code); u is invokeSuspend.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class vp4 extends jq0 {

    public vp4(Continuation completion) {
        super(completion);
    }
}
