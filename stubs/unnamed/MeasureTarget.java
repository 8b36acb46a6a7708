// Stand-in: a lazy layout's measure target under the renamed name MeasureTarget (bundled library code).
package unnamed;

public interface MeasureTarget {
    /** Measures the items up to the given offset. */
    void measureTo(long offset);
}
