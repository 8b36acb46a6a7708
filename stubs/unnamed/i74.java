// Stand-in: Compose's PercentCornerSize under the renamed name i74 (bundled library code): a percentage of the shape's smaller side.
package unnamed;

public final class i74 implements or4.Corner {
    public final float percent;

    public i74(float percent) {
        this.percent = percent;
    }

    @Override
    public float toPx(long shapeSize, Density density) {
        float width = Float.intBitsToFloat((int) (shapeSize >> 32));
        float height = Float.intBitsToFloat((int) shapeSize);
        return Math.min(width, height) * (percent / 100.0f);
    }
}
