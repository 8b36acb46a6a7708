// Stand-in: Compose runtime's frame clock context element under the readable name ClockElement (bundled library code): KEY finds it in a context.
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public abstract class ClockElement extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<ClockElement> KEY = new CoroutineContext.Key<ClockElement>() {
    };

    public ClockElement() {
        super(KEY);
    }
}
