/*
 * Holds a dn3 and a coroutine Job together as two final fields.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class DispatcherSender {
    public final dn3 dispatchers;
    public final Job sender;

    public DispatcherSender(dn3 dispatchers, Job sender) {
        this.dispatchers = dispatchers;
        this.sender = sender;
    }
}
