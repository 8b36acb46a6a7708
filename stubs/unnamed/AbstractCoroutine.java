// Stand-in: kotlinx.coroutines' AbstractCoroutine as the tree's coroutines see it (bundled library code).
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The served AbstractCoroutine, also a wr0 (the scope a coroutine hands its block). */
public abstract class AbstractCoroutine extends kotlinx.coroutines.AbstractCoroutine<Object> implements wr0 {
    protected AbstractCoroutine(CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(parentContext, initParentJob, active);
    }
}
