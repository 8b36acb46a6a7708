// Stand-in: Kotlin's TransformingSequence under the name TransformSequence (bundled library code), one with MappedSequence.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public class TransformSequence extends MappedSequence {

    public TransformSequence(Sequence source, Function1 transform) {
        super(source, transform);
    }

    public TransformSequence(Sequence source, Function1 transform, int unused) {
        super(source, transform);
    }
}
