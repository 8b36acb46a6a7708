// Stand-in: kotlinx.serialization's PluginGeneratedSerialDescriptor under the tree's name DescriptorBuilder (bundled library code).
package unnamed;

import java.lang.annotation.Annotation;
import kotlinx.serialization.internal.GeneratedSerializer;

public class DescriptorBuilder extends GeneratedDescriptor {
    /** A navigation destination's content composable (ComposeBlock 16's restart): body not in the tree. */
    public static void d(Object entry, Object spec, Object config, Object composer, int changed) {
        throw new UnsupportedOperationException("DescriptorBuilder.d: body not in the tree");
    }

    /** A merged role: the text VariantBase's variant 3 shows for an event's content; nothing reaches it and its body is not in the tree. */
    public static String format(String content) {
        throw new UnsupportedOperationException("DescriptorBuilder.format: body not in the tree");
    }

    public DescriptorBuilder(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public final void addAnnotation(Annotation annotation) {
        pushClassAnnotation(annotation);
    }

    /** buildClassSerialDescriptor(name, typeParameters) with no elements (each spelling the tree uses). */
    public static rz4 build(String name, pz4[] typeParameters) {
        return SchemaBuilder.build(name, typeParameters, null);
    }

    public static rz4 z(String name, pz4[] typeParameters) {
        return SchemaBuilder.build(name, typeParameters, null);
    }

    public static rz4 serialDescriptor(String name, pz4[] typeParameters) {
        return SchemaBuilder.build(name, typeParameters, null);
    }

    /** buildSerialDescriptor(name, kind, typeParameters) { block(builder) }. */
    public static rz4 build(String name, kotlinx.serialization.descriptors.SerialKind kind, Object[] typeParameters, kotlin.jvm.functions.Function1 block) {
        return SchemaBuilder.build(name, kind, typeParameters, block);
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

    /** Compose's RectF.toComposeRect: the same edges as a RectBounds. */
    public static RectBounds toBounds(android.graphics.RectF rect) {
        return new RectBounds(rect.left, rect.top, rect.right, rect.bottom);
    }

    /** A text field library composable re-invoked by FlowLambda 1's restart; nothing in the tree builds it: body not in the tree. */
    public static void render(ScreenModel model, Content modifier, ItemState item, ContentHelper contentHelper, CodePointInfo codePointInfo,
                              ViewOptions options, boolean flag, SelectionState selection, EqualityPolicy policy, ActionCallbacks callbacks,
                              Config3 config, qr1 composer, int changed) {
        throw new UnsupportedOperationException("DescriptorBuilder.render: body not in the tree");
    }

    /** The contact card's notifications-on icon (a merged holder's icon accessor; path data not in the tree): a placeholder vector. */
    public static IconImage enabledIcon() {
        return standin.material.Icons.named("enabledIcon");
    }

    /** The chat content's input bar (ContentComposable, which nothing in the tree builds): body not in the tree. */
    public static void ChatInput(sm0 imageLoader, ActionHandler2 onSubmit, ActionCallback onFocus, ActionCallback onUnfocus,
                                 boolean enabled, ActionCallback onRetry, ActionCallback onRefresh, boolean playServicesDeclined,
                                 ActionCallback onDismiss, boolean visible, java.util.List sections, String selfPubkey,
                                 qr1 composer, int changed) {
        throw new UnsupportedOperationException("DescriptorBuilder.ChatInput: body not in the tree");
    }

    /** The network row's signal indicator (signal, reconnecting, modifier; CallScreenContent 7): a bar of the link's signal (0..1), running while it reconnects. */
    public static void networkIndicator(Object signal, boolean reconnecting, Object modifier, Object composer, int changed) {
        standin.material.Material.progress(composer, reconnecting || !(signal instanceof Number) ? Float.NaN : ((Number) signal).floatValue(), modifier);
    }
}
