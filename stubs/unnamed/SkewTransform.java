// Stand-in: Compose's TextGeometricTransform under the readable name SkewTransform (bundled library code).
package unnamed;

public final class SkewTransform {
    public final float scaleX;
    public final float skewX;

    public SkewTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }
}
