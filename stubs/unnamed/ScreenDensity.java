// Stand-in: Compose's Density under the readable name ScreenDensity (bundled library code).
package unnamed;

public interface ScreenDensity {
    float getDensity();

    float getFontScale();
}
