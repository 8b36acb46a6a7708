// Stand-in: Kotlin's TransformingSequence under the name TransformSequence (bundled library code), one with MappedSequence; the 3-argument form is DistinctSequence.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class TransformSequence extends MappedSequence {

    public TransformSequence(Sequence source, Function1 transform) {
        super(source, transform);
    }

    /** The three-argument form is the merged DistinctSequence (distinctBy(transform)): NostrContentParser.normalizeRelays. */
    public TransformSequence(Sequence source, Function1 transform, int unused) {
        super(SequencesKt.distinctBy(source, transform), item -> item);
    }
}
