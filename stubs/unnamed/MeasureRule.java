// Stand-in: Compose's MeasurePolicy (p83) under the readable name MeasureRule (bundled library code); MeasurePolicy extends it.
package unnamed;

public interface MeasureRule extends LayoutPolicy {
}
