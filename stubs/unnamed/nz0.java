// Stand-in: Compose's DensityImpl under the renamed name nz0 (bundled library code): a Density with the given density and font scale.
package unnamed;

public class nz0 implements mz0 {
    public final float density;
    public final float fontScale;

    public nz0(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float b() {
        return density;
    }

    @Override
    public float q() {
        return fontScale;
    }
}
