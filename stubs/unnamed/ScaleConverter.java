// Stand-in: Compose's FontScaleConverter under the readable name ScaleConverter (bundled library code): sp to dp (toScaled) and back.
package unnamed;

public interface ScaleConverter extends FontScaleConverter {
    float toScaled(float sp);

    float toUnscaled(float dp);
}
