// Stand-in: Kotlin's SequencesKt (map, take, toList) under the name SequenceOps (bundled library code).
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceOps {
    private SequenceOps() {
    }

    public static MappedSequence mapSequence(Sequence source, Function1 transform) {
        return new MappedSequence(source, transform);
    }

    public static Sequence limitSequence(Sequence source, int count) {
        return SequencesKt.take(source, count);
    }

    public static List toList(Sequence source) {
        return SequencesKt.toList(source);
    }
}
