// Stand-in: Compose's VectorConverters lambdas (Float, Dp, DpOffset) under the renamed name ColorRole (bundled library code).
package unnamed;

/** Each pair in SchemePairs is (to vector, from vector); the stand-in animates nothing, so multi-dimensional values pass as they are. */
public final class ColorRole {
    private ColorRole() {
    }

    static ActionHandler2 of(qq1 body) {
        return new ActionHandler2() {
            @Override
            public Object invoke(Object value) {
                return body.j(value);
            }
        };
    }

    /** Float to AnimationVector1D and back. */
    public static final ActionHandler2 PRIMARY = of(value -> new VelocityVector(((Number) value).floatValue()));
    public static final ActionHandler2 ON_PRIMARY = of(vector -> Float.valueOf(((VelocityVector) vector).value));
    /** Dp (a float) to AnimationVector1D and back. */
    public static final ActionHandler2 TERTIARY = of(value -> new VelocityVector(((Number) value).floatValue()));
    public static final ActionHandler2 ON_TERTIARY = of(vector -> Float.valueOf(((VelocityVector) vector).value));
    /** DpOffset. */
    public static final ActionHandler2 ERROR = of(value -> value);
    public static final ActionHandler2 ON_ERROR = of(vector -> vector);
}
