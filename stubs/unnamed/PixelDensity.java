// Stand-in: Compose's Density under the renamed name PixelDensity (bundled library code): dpToPx = dp * density.
package unnamed;

public interface PixelDensity {
    float getDensity();

    default float dpToPx(float dp) {
        return dp * getDensity();
    }
}
