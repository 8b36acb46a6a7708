// Stand-in: Compose's LayoutModifierNode under the readable name SizingNode (bundled library code); one with MeasureModifier,
// with measure under the spelling (MeasureContext, IntrinsicMeasureScope) too.
package unnamed;

public interface SizingNode extends MeasureModifier {
    default LayoutResult measure(MeasureContext scope, IntrinsicMeasureScope measurable, long constraints) {
        return measure(scope, (MeasurableChild) measurable, constraints);
    }
}
