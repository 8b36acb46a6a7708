// Stand-in: Compose's RoundedCornerShape(size: Dp) under the readable name CornerShapes (bundled library code).
package unnamed;

public final class CornerShapes {
    private CornerShapes() {
    }

    /** RoundedCornerShape(dp): every corner the same dp radius. */
    public static CornerShape rounded(float dp) {
        return new CornerShape(new v51(dp));
    }
}
