// Stand-in: Kotlin's Iterable.asSequence() sequence class under the merged name ListSource (bundled library code): kind 1 iterates an Iterable.
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class ListSource implements Sequence {
    private final int kind;
    private final Object source;

    public ListSource(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        if (this.kind == 1) {
            return ((Iterable) this.source).iterator();
        }
        throw new UnsupportedOperationException("ListSource kind " + this.kind);
    }
}
