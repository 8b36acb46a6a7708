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

    /** Constraints boxed (MeasuredState keeps the latest in a state). */
    public SequenceUtils(long constraints) {
        this.a = constraints;
    }

    /** Constraints.minWidth/maxWidth/minHeight/maxHeight of packed constraints (the one packing: ConstraintsUtil, lo0). */
    public static int minWidth(long constraints) {
        return ConstraintsUtil.minWidth(constraints);
    }

    public static int maxWidth(long constraints) {
        return ConstraintsUtil.maxWidth(constraints);
    }

    public static int minHeight(long constraints) {
        return ConstraintsUtil.minHeight(constraints);
    }

    public static int maxHeight(long constraints) {
        return ConstraintsUtil.maxHeight(constraints);
    }

    public static boolean hasFixedWidth(long constraints) {
        return ConstraintsUtil.hasFixedWidth(constraints);
    }

    public static boolean hasFixedHeight(long constraints) {
        return ConstraintsUtil.hasFixedHeight(constraints);
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != Integer.MAX_VALUE;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return maxHeight(constraints) != Integer.MAX_VALUE;
    }

    /** Constraints.copy$default(constraints, minWidth, maxWidth, minHeight, maxHeight, mask). */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return lo0.a(constraints, minWidth, maxWidth, minHeight, maxHeight, mask);
    }

    /** A merged role: an unsigned value class's long (ULong.data; SequenceWindow's sequence id). */
    public static long toLongValue(long value) {
        return value;
    }

    /** Constraints.maxHeight of packed constraints. */
    public static float g(long constraints) {
        return ConstraintsUtil.maxHeight(constraints);
    }

    public static <T> List<T> toList(Sequence<? extends T> sequence) {
        return (List<T>) SequencesKt.toList(sequence);
    }

    /** generateSequence(seed, next): seed, then next of each value until it gives null (BoundAction 25's start destination chain). */
    public static kotlin.sequences.Sequence generate(Object seed, kotlin.jvm.functions.Function1 next) {
        return kotlin.sequences.SequencesKt.generateSequence(seed, next);
    }
}
