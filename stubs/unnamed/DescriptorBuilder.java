// Stand-in: kotlinx.serialization's PluginGeneratedSerialDescriptor under the tree's name DescriptorBuilder (bundled library code).
package unnamed;

import java.lang.annotation.Annotation;
import kotlinx.serialization.internal.GeneratedSerializer;

public class DescriptorBuilder extends GeneratedDescriptor {
    public DescriptorBuilder(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public final void addAnnotation(Annotation annotation) {
        pushClassAnnotation(annotation);
    }

    /** buildClassSerialDescriptor(name, typeParameters) { block(builder) }. */
    public static ClassSerialDescriptor buildClassDescriptor(String name, SerialDescriptor[] typeParameters, kotlin.jvm.functions.Function1 block) {
        return SchemaBuilder.build(name, typeParameters, block);
    }

    /** Compose's Updater.set (setter, composer, value). */
    public static void set(kotlin.jvm.functions.Function2 setter, qr1 composer, Object value) {
        standin.compose.Runtime.set(composer, value, setter);
    }

    /** Compose's Updater.set (setter, composer, value). */
    public static void update(kotlin.jvm.functions.Function2 setter, qr1 composer, Object value) {
        standin.compose.Runtime.set(composer, value, setter);
    }

    /** Compose's Updater.set (setter, composer, value). */
    public static void d0(kotlin.jvm.functions.Function2 setter, qr1 composer, Object value) {
        standin.compose.Runtime.set(composer, value, setter);
    }

    /** Compose's Updater.set (setter, composer, value). */
    public static void updateNode(kotlin.jvm.functions.Function2 setter, qr1 composer, Object value) {
        standin.compose.Runtime.set(composer, value, setter);
    }

    /** Compose's Updater.set (setter, composer, value). */
    public static void setNodeValue(kotlin.jvm.functions.Function2 setter, qr1 composer, Object value) {
        standin.compose.Runtime.set(composer, value, setter);
    }

    /** Compose's Updater.set (setter, composer, value). */
    public static void setProperty(kotlin.jvm.functions.Function2 setter, qr1 composer, Object value) {
        standin.compose.Runtime.set(composer, value, setter);
    }

    /** Compose's Updater.set (setter, composer, value). */
    public static void applySetter(kotlin.jvm.functions.Function2 setter, qr1 composer, Object value) {
        standin.compose.Runtime.set(composer, value, setter);
    }
}
