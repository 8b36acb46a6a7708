// Stand-in: Compose's VectorConverters lambdas (Int, Size, Offset, IntOffset, IntSize, Rect) under the renamed name ThemeRole (bundled library code).
package unnamed;

/** Each pair in SchemePairs is (to vector, from vector); the stand-in animates nothing, so multi-dimensional values pass as they are. */
public final class ThemeRole {
    private ThemeRole() {
    }

    static ActionHandler2 of(qq1 body) {
        return new ActionHandler2() {
            @Override
            public Object invoke(Object value) {
                return body.j(value);
            }
        };
    }

    /** Int to AnimationVector1D and back. */
    public static final ActionHandler2 SECONDARY = of(value -> new VelocityVector(((Number) value).intValue()));
    public static final ActionHandler2 ON_SECONDARY = of(vector -> Integer.valueOf((int) ((VelocityVector) vector).value));
    /** Size. */
    public static final ActionHandler2 SURFACE = of(value -> value);
    public static final ActionHandler2 ON_SURFACE = of(vector -> vector);
    /** Offset. */
    public static final ActionHandler2 OUTLINE = of(value -> value);
    public static final ActionHandler2 OUTLINE_VARIANT = of(vector -> vector);
    /** IntOffset. */
    public static final ActionHandler2 BACKGROUND = of(value -> value);
    public static final ActionHandler2 ON_BACKGROUND = of(vector -> vector);
    /** IntSize. */
    public static final ActionHandler2 INVERSE = of(value -> value);
    public static final ActionHandler2 ON_INVERSE = of(vector -> vector);
    /** Rect. */
    public static final ActionHandler2 DISABLED = of(value -> value);
    public static final ActionHandler2 ON_DISABLED = of(vector -> vector);
}
