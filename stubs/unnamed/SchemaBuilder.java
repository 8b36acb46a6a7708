// Stand-in: kotlinx.serialization's ClassSerialDescriptorBuilder (final there) under the tree's name SchemaBuilder (bundled library code).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import standin.serialization.Descriptors;

/** field = element; `build(name, typeParameters, block)` = buildClassSerialDescriptor. */
public final class SchemaBuilder extends ObjectBuilder {
    public final void field(String name, Object type) {
        put(name, type);
    }

    /** buildClassSerialDescriptor(name, typeParameters) { block(builder) }, the served descriptor under the tree's names. */
    public static rz4 build(String name, kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters, Function1 block) {
        SchemaBuilder schema = new SchemaBuilder();
        if (block != null) {
            block.invoke(schema);
        }
        return Descriptors.of(SerialDescriptorsKt.buildClassSerialDescriptor(name, typeParameters, builder -> {
            schema.copyTo(builder);
            return kotlin.Unit.INSTANCE;
        }));
    }

    /** buildSerialDescriptor(name, kind, typeParameters) { block(builder) }. */
    public static rz4 build(String name, kotlinx.serialization.descriptors.SerialKind kind, Object[] typeParameters, Function1 block) {
        SchemaBuilder schema = new SchemaBuilder();
        if (block != null) {
            block.invoke(schema);
        }
        kotlinx.serialization.descriptors.SerialDescriptor[] parameters = new kotlinx.serialization.descriptors.SerialDescriptor[typeParameters.length];
        // Unlike the library's buildSerialDescriptor, which takes typed parameters, this takes
        // Object entries, and System.arraycopy throws ArrayStoreException if any entry is not a
        // SerialDescriptor.
        System.arraycopy(typeParameters, 0, parameters, 0, parameters.length);
        return Descriptors.of(SerialDescriptorsKt.buildSerialDescriptor(name, kind, parameters, builder -> {
            schema.copyTo(builder);
            return kotlin.Unit.INSTANCE;
        }));
    }
}
