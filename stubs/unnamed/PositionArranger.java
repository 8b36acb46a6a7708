// Stand-in: Compose's Arrangement.Vertical under the readable name PositionArranger (bundled library code): places children of the given sizes in totalSize.
package unnamed;

public interface PositionArranger {
    void arrangeFixed(ScreenDensity density, int totalSize, int[] sizes, int[] outPositions);
}
