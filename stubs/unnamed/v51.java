// Stand-in: Compose's DpCornerSize under the renamed name v51 (bundled library code): a radius in dp.
package unnamed;

public final class v51 implements or4.Corner {
    public final float size;

    public v51(float size) {
        this.size = size;
    }

    @Override
    public float toPx(long shapeSize, Density density) {
        return density.toPx(size);
    }
}
