// Stand-in: static helpers outlined into the renamed class v9 (bundled library code).
package unnamed;

/** z = kotlinx.serialization's BuiltinSerializersKt.getNullable. */
public final class v9 {
    private v9() {
    }

    public static Serializer z(kotlinx.serialization.KSerializer serializer) {
        return Icons.nullable(serializer);
    }

    /** Icon accessors (the vectors are not in the tree): placeholder icons. */
    public static VectorIcon w() {
        return standin.material.Icons.named("v9.w");
    }

    public static VectorIcon x() {
        return standin.material.Icons.named("v9.x");
    }

    /** An empty stack trace (exceptions that skip capturing one, e.g. WaitTimeoutException). */
    public static final StackTraceElement[] G = new StackTraceElement[0];
}
