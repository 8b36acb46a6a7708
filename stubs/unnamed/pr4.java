// Stand-in: Compose's RoundedCornerShapeKt under the renamed name pr4 (bundled library code): b is CircleShape (uv0.C).
package unnamed;

public final class pr4 {
    private pr4() {
    }

    /** CircleShape */
    public static final Object a = uv0.C;

    /** getCircleShape */
    public static Object b() {
        return uv0.C;
    }
}
