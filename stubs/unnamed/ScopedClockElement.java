// Stand-in: Compose runtime's clock element of a remembered coroutine scope under the readable name ScopedClockElement (bundled library code): the parent's clock under the same KEY, tied to the scope.
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;

public final class ScopedClockElement extends AbstractCoroutineContextElement {
    public final ClockElement clock;
    public final CoroutineScope2 scope;

    public ScopedClockElement(ClockElement clock, CoroutineScope2 scope) {
        super(ClockElement.KEY);
        this.clock = clock;
        this.scope = scope;
    }
}
