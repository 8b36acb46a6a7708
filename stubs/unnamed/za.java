// Stand-in: Compose's OverscrollEffect under the renamed name za (bundled library code). The stand-in lists show no overscroll.
package unnamed;

public class za {
}
