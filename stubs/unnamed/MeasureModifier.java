// Stand-in: Compose's LayoutModifierNode under the readable name MeasureModifier (bundled library code): measure and the four
// intrinsic queries, under the spellings the nodes write (scope and measurable under either name). A node writes one measure;
// the other hands on to it. An intrinsic query a node does not write is its child's.
package unnamed;

public interface MeasureModifier {
    default LayoutResult measure(MeasureContext scope, MeasurableChild measurable, long constraints) {
        return measure((MeasureScope) scope, (IntrinsicMeasureScope) measurable, constraints);
    }

    default MeasureResult measure(MeasureScope scope, IntrinsicMeasureScope measurable, long constraints) {
        return (MeasureResult) measure((MeasureContext) scope, (MeasurableChild) measurable, constraints);
    }

    default int minIntrinsicWidth(IntrinsicContext scope, MeasurableChild measurable, int height) {
        return measurable.minIntrinsicWidth(height);
    }

    default int maxIntrinsicWidth(IntrinsicContext scope, MeasurableChild measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    default int minIntrinsicHeight(IntrinsicContext scope, MeasurableChild measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    default int maxIntrinsicHeight(IntrinsicContext scope, MeasurableChild measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }

    default int minIntrinsicWidth(IntrinsicContext scope, IntrinsicMeasureScope measurable, int height) {
        return minIntrinsicWidth(scope, (MeasurableChild) measurable, height);
    }

    default int maxIntrinsicWidth(IntrinsicContext scope, IntrinsicMeasureScope measurable, int height) {
        return maxIntrinsicWidth(scope, (MeasurableChild) measurable, height);
    }

    default int minIntrinsicHeight(IntrinsicContext scope, IntrinsicMeasureScope measurable, int width) {
        return minIntrinsicHeight(scope, (MeasurableChild) measurable, width);
    }

    default int maxIntrinsicHeight(IntrinsicContext scope, IntrinsicMeasureScope measurable, int width) {
        return maxIntrinsicHeight(scope, (MeasurableChild) measurable, width);
    }
}
