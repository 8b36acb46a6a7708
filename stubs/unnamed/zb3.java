// Stand-in: a merged class of the minified build: kotlinx.serialization's buildClassSerialDescriptor (y, z) and Compose's Updater.set (d0) (bundled library code).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class zb3 {
    private zb3() {
    }

    /** buildClassSerialDescriptor(name, typeParameters) with no elements. */
    public static rz4 z(String name, pz4[] typeParameters) {
        return SchemaBuilder.build(name, typeParameters, null);
    }

    /** buildClassSerialDescriptor(name, typeParameters) { block(builder) }. */
    public static rz4 y(String name, pz4[] typeParameters, Function1 block) {
        return SchemaBuilder.build(name, typeParameters, block);
    }

    /** Compose's Updater.set (setter, composer, value). */
    public static void d0(kotlin.jvm.functions.Function2 setter, qr1 composer, Object value) {
        standin.compose.Runtime.set(composer, value, setter);
    }
}
