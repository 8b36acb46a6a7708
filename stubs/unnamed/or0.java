// Stand-in: Kotlin's AbstractCoroutineContextKey (a polymorphic key: a base key and a safe cast) under the renamed name or0 (bundled library code); g is the base key, f the cast.
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({"rawtypes", "unchecked"})
public class or0 extends AbstractCoroutineContextKey {
    public final CoroutineContext.Key g;

    public final qq1 f;

    public or0(CoroutineContext.Key baseKey, qq1 safeCast) {
        super(baseKey, safeCast);
        this.g = baseKey;
        this.f = safeCast;
    }
}
