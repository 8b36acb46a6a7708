// Stand-in: Kotlin's SequencesKt (merged, minified) under the name mz4 (bundled library code): W = mapNotNull.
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
}
