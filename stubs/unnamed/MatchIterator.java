// Stand-in: the iterator of a Kotlin Sequence under the name MatchIterator (bundled library code).
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public class MatchIterator implements Iterator {

    private final Iterator iterator;

    public MatchIterator(Sequence sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
