// Stand-in: Kotlin's LongProgressionIterator under the name LongStepIterator (bundled library code); hasNext is read as a field.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class LongStepIterator implements Iterator<Long> {

    /**
     * Writable from outside, unlike Kotlin's private field; clearing it makes hasNext() report
     * false early.
     */
    public boolean hasNext;

    private final long step;

    private final long finalElement;

    private long next;

    public LongStepIterator(long first, long last, long step) {
        this.step = step;
        this.finalElement = last;
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    public long nextLong() {
        long value = next;
        if (value == finalElement) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public Long next() {
        return nextLong();
    }
}
