// Stand-in: Compose's TextGeometricTransform under the renamed name bm5; c is None (bundled library code).
package unnamed;

public final class bm5 {
    public static final bm5 c = new bm5(1f, 0f);

    public final float a;
    public final float b;

    public bm5(float scaleX, float skewX) {
        this.a = scaleX;
        this.b = skewX;
    }
}
