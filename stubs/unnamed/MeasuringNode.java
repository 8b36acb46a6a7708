// Stand-in: Compose's LayoutModifierNode under the readable name MeasuringNode (bundled library code); one with MeasureModifier.
// isOpaque is shouldAutoInvalidate, startAnimations onAttach.
package unnamed;

public interface MeasuringNode extends MeasureModifier {
    default boolean isOpaque() {
        return true;
    }

    default void startAnimations() {
    }
}
