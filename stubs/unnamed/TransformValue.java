// Stand-in: Compose's TextGeometricTransform under the readable name TransformValue (bundled library code).
package unnamed;

public final class TransformValue {
    public final float scaleX;
    public final float skewX;

    /**
     * Unlike Compose, no defaults (scaleX 1, skewX 0) here.
     */
    public TransformValue(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TransformValue && ((TransformValue) other).scaleX == scaleX && ((TransformValue) other).skewX == skewX;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(scaleX) * 31 + Float.hashCode(skewX);
    }
}
