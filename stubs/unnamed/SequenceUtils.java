// Stand-in: Kotlin's Sequence.toList under the renamed name SequenceUtils (bundled library code).
package unnamed;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceUtils {
    /** A merged role: boxed Constraints (a = the packed value; SwitchLambda 14). */
    public long a;

    private SequenceUtils() {
    }

    /** Constraints.maxHeight of packed constraints. */
    public static float g(long constraints) {
        return ConstraintsUtil.maxHeight(constraints);
    }

    public static <T> List<T> toList(Sequence<? extends T> sequence) {
        return (List<T>) SequencesKt.toList(sequence);
    }
}
