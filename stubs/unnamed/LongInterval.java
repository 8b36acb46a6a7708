// Stand-in: Kotlin's LongRange under the name LongInterval (bundled library code).
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Unlike LongRange, no equals or contains: ranges compare by identity.
 */
public class LongInterval implements Iterable<Long>, KMappedMarker {

    public final long first;

    public final long last;

    public LongInterval(long first, long last) {
        this.first = first;
        this.last = last;
    }

    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public LongStepIterator iterator() {
        return new LongStepIterator(first, last, 1L);
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
