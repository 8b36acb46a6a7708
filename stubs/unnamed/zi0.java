// Stand-in: the generated continuation of a channel's receiveCatching under the renamed name zi0 (bundled library code): a ContinuationImpl (jq0).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class zi0 extends jq0 {
    public zi0(Continuation completion) {
        super(completion);
    }
}
