// Stand-in: Kotlin's Iterable.asSequence() sequence class under the merged name ListSequence (bundled library code); hands on to ListSource.
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class ListSequence implements Sequence {
    private final ListSource delegate;

    public ListSequence(int kind, Object source) {
        this.delegate = new ListSource(kind, source);
    }

    @Override
    public Iterator iterator() {
        return delegate.iterator();
    }
}
