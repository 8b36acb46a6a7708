// Stand-in: Compose's Arrangement.Horizontal under the readable name HorizontalArranger (bundled library code): places children of the given sizes in totalSize, for a layout direction.
package unnamed;

public interface HorizontalArranger {
    void arrange(ScreenDensity density, int totalSize, int[] sizes, DirectionMode layoutDirection, int[] outPositions);
}
