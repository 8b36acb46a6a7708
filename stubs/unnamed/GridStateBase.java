// Stand-in: Compose's LazyGridState as a layout-info source under the readable name GridStateBase (bundled library code).
package unnamed;

public interface GridStateBase {
    GridLayoutInfo getLayoutInfo();
}
