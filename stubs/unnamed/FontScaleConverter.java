// Stand-in: Compose's FontScaleConverter under the readable name FontScaleConverter (bundled library code); every ScaleConverter is one.
package unnamed;

public interface FontScaleConverter {
    float toScaled(float sp);

    float toUnscaled(float dp);
}
