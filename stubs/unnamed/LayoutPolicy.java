// Stand-in: Compose's MeasurePolicy (p83) under the readable name LayoutPolicy (bundled library code): a link of the policy chain (p83 <- LayoutPolicy <- MeasurePolicy).
package unnamed;

public interface LayoutPolicy extends p83 {
}
