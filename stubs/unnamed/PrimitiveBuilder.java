// Stand-in: kotlinx.serialization's PrimitiveArrayBuilder under the tree's name PrimitiveBuilder (bundled library code).
package unnamed;

/** The served builder base; a tree builder writes a = build, b = ensureCapacity, d = position. */
public abstract class PrimitiveBuilder extends kotlinx.serialization.internal.PrimitiveArrayBuilder<Object> {
    /** Room for one more element (ensureCapacity with its default: position + 1). */
    public static void ensureCapacity(PrimitiveBuilder builder) {
        builder.b(builder.d() + 1);
    }

    public abstract Object a();

    public abstract void b(int requiredCapacity);

    public abstract int d();

    @Override
    public final int getPosition$kotlinx_serialization_core() {
        return d();
    }

    @Override
    public final void ensureCapacity$kotlinx_serialization_core(int requiredCapacity) {
        b(requiredCapacity);
    }

    @Override
    public final Object build$kotlinx_serialization_core() {
        return a();
    }
}
