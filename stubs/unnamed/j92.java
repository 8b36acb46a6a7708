// Stand-in: Kotlin's IntProgressionIterator under the renamed name j92 (bundled library code): h = hasNext.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class j92 implements Iterator<Integer> {
    public boolean h;
    private final int step;
    private final int last;
    private int next;

    public j92(int first, int last, int step) {
        this.step = step;
        this.last = last;
        this.h = step > 0 ? first <= last : first >= last;
        this.next = h ? first : last;
    }

    @Override
    public boolean hasNext() {
        return h;
    }

    public int nextInt() {
        int value = next;
        if (value == last) {
            if (!h) {
                throw new NoSuchElementException();
            }
            h = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
