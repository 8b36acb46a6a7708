// Stand-in: Compose's LayoutModifierNode under the readable name LayoutModifier (bundled library code); one with MeasureModifier.
package unnamed;

public interface LayoutModifier extends MeasureModifier {
}
