// Stand-in: static helpers outlined into the renamed class v9 (bundled library code).
package unnamed;

/** z = kotlinx.serialization's BuiltinSerializersKt.getNullable. */
public final class v9 {
    /** An icon content whose art is lost (ComposeContentLambda 6's icon button): shows its key. */
    public static final StaticComposable f = standin.compose.KeyLabels.text("f");

    /** Content lambdas whose art is lost (ComposableSingletons): each shows its key. */
    public static final StaticComposable m = standin.compose.KeyLabels.text("m");
    public static final StaticComposable n = standin.compose.KeyLabels.text("n");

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

    /** An app composable whose body is not in the tree (ComposableLambda2 kind 1 restarts it): shows its own key. */
    public static void b(String title, java.util.List items, qq1 onSelect, fq1 onDismiss, qr1 composer, int changed) {
        km5.b("v9.b", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
    }

    /** readRemaining(channel): the stand-in's channel content is a ca5 already holding the whole body. */
    public static Object M(Object channel) {
        return channel;
    }

    /** The composable ComposeLambda3 kind 3 re-invokes (nothing in the tree builds that restart): body not in the tree. */
    public static void d(Header header, Content modifier, Decor decor, qr1 composer, int changed) {
        throw new UnsupportedOperationException("v9.d: body not in the tree");
    }
}
