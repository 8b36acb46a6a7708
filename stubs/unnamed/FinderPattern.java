// Stand-in: ZXing's FinderPattern (centre, estimated module size, confirmation count) under the name FinderPattern (bundled library code).
package unnamed;

public final class FinderPattern {
    public final float x;
    public final float y;
    public final float estimatedModuleSize;
    public final int count;

    public FinderPattern(float x, float y, float estimatedModuleSize, int count) {
        this.x = x;
        this.y = y;
        this.estimatedModuleSize = estimatedModuleSize;
        this.count = count;
    }
}
