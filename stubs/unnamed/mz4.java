// Stand-in: Kotlin's SequencesKt (merged, minified) under the name mz4 (bundled library code): W = mapNotNull, U = generateSequence(seed, next).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class mz4 {
    private mz4() {
    }

    public static Sequence W(Sequence source, Function1 transform) {
        return SequencesKt.mapNotNull(source, transform);
    }

    public static Sequence U(Object seed, Function1 next) {
        return SequencesKt.generateSequence(seed, next);
    }
}
