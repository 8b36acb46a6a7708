// Stand-in: the iterator of a Kotlin FilteringSequence under the name FilteringSequenceIterator (bundled library code), one with MatchIterator.
package unnamed;

import kotlin.sequences.Sequence;

public class FilteringSequenceIterator extends MatchIterator {

    public FilteringSequenceIterator(Sequence sequence) {
        super(sequence);
    }
}
