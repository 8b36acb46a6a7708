// Stand-in: Kotlin's FilteringSequence under the name FilteringSequence (bundled library code), one with FilteredSequence.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public class FilteringSequence extends FilteredSequence {

    public FilteringSequence(Sequence source, boolean sendWhen, Function1 predicate) {
        super(source, sendWhen, predicate);
    }
}
