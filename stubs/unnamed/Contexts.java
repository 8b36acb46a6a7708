// Stand-in: CoroutineContext.plus as Ktor's engine joins its job and handler, under the renamed name Contexts
// (bundled library code).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class Contexts {
    private Contexts() {
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
