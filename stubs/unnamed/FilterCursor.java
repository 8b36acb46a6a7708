// Stand-in: the iterator of a Kotlin FilteringSequence under the name FilterCursor (bundled library code), one with MatchIterator.
package unnamed;

import kotlin.sequences.Sequence;

public class FilterCursor extends MatchIterator {

    public FilterCursor(Sequence sequence) {
        super(sequence);
    }
}
