// Stand-in: Compose's lazy measured-item provider under the readable name MeasuredItemProvider (bundled library code):
// getAndMeasure(index, lane, span, constraints).
package unnamed;

public interface MeasuredItemProvider {
    MeasuredItem getAndMeasure(int index, int laneIndex, int laneSpan, long constraints);
}
