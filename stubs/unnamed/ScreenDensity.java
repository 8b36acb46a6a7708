// Stand-in: Compose's Density under the readable name ScreenDensity (bundled library code): the density, font scale and its converter (DensityWithConverter); an mz0.
package unnamed;

public class ScreenDensity implements mz0 {
    private final float density;
    private final float fontScale;
    public final FontScaleConverter converter;

    public ScreenDensity(float density, float fontScale, FontScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    public float getDensity() {
        return density;
    }

    public float getFontScale() {
        return fontScale;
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
