// Stand-in: Kotlin's FilteringSequence under the name FilteredIterator (bundled library code), one with FilteredSequence.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public class FilteredIterator extends FilteredSequence {

    public FilteredIterator(Sequence source, boolean sendWhen, Function1 predicate) {
        super(source, sendWhen, predicate);
    }
}
