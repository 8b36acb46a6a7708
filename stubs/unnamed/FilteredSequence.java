// Stand-in: Kotlin's FilteringSequence under the name FilteredSequence (bundled library code): keeps the items whose predicate equals sendWhen.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class FilteredSequence implements MatchSequence {

    private final Sequence filtered;

    public FilteredSequence(Sequence source, boolean sendWhen, Function1 predicate) {
        this.filtered = sendWhen ? SequencesKt.filter(source, predicate) : SequencesKt.filterNot(source, predicate);
    }

    public FilteredSequence(Sequence source, Function1 predicate) {
        this(source, true, predicate);
    }

    @Override
    public Iterator iterator() {
        return filtered.iterator();
    }
}
