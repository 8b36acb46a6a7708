// Stand-in: kotlinx.coroutines' BufferOverflow constants under the renamed name ly (bundled library code); the values are the served enum's.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class ly {
    public static final BufferOverflow SUSPEND = BufferOverflow.SUSPEND;
    public static final BufferOverflow DROP_OLDEST = BufferOverflow.DROP_OLDEST;
    public static final BufferOverflow DROP_LATEST = BufferOverflow.DROP_LATEST;

    private ly() {
    }
}
