// Stand-in: kotlinx's SafeCollector (its collect context) under the renamed name Chain (bundled library code).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class Chain {
    /** The context the flow is collected in; checkContext (LambdaAdapter case 26) compares each emission's context to it. */
    public final CoroutineContext context;

    public Chain(CoroutineContext context) {
        this.context = context;
    }
}
