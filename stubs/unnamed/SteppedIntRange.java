// Stand-in: Kotlin's IntProgression under the name SteppedIntRange (bundled library code); the tree reads its bounds as first/last, start/end or f/g (the same values).
package unnamed;

import java.util.Iterator;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.markers.KMappedMarker;

public class SteppedIntRange implements Iterable<Integer>, KMappedMarker {

    public final int first;

    public final int last;

    public final int step;

    public final int start;

    public final int end;

    public final int f;

    public final int g;

    public SteppedIntRange(int first, int endInclusive, int step) {
        // Only a zero step is rejected here. Kotlin's IntProgression also throws for a step of
        // Int.MIN_VALUE, but this stub accepts that step.
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.last = ProgressionUtilKt.getProgressionLastElement(first, endInclusive, step);
        this.step = step;
        this.start = this.first;
        this.end = this.last;
        this.f = this.first;
        this.g = this.last;
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public IntSpanIterator iterator() {
        return new IntSpanIterator(first, last, step);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SteppedIntRange && (isEmpty() && ((SteppedIntRange) other).isEmpty()
                || first == ((SteppedIntRange) other).first && last == ((SteppedIntRange) other).last
                && step == ((SteppedIntRange) other).step);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * (31 * first + last) + step;
    }

    @Override
    public String toString() {
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + -step;
    }
}
