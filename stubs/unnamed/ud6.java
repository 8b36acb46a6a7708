// Stand-in: Compose's effect functions under the renamed holder ud6 (bundled library code; a merged name: other roles may add their members).
package unnamed;

import standin.compose.Effects;

public class ud6 {
    /** An icon content whose art is lost (ComposeContentLambda 10's close button): shows its key. */
    public static final StaticComposable f = standin.compose.KeyLabels.text("f");

    /** Kotlin's listOfNotNull(element) (the collections role of this name). */
    public static java.util.List H(Object element) {
        return element == null ? java.util.Collections.emptyList() : java.util.Collections.singletonList(element);
    }

    /** LaunchedEffect(key, block). */
    public static void g(Object block, qr1 composer, Object key) {
        Effects.launched(composer, new Object[]{key}, block);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void h(Object key1, Object key2, Object block, qr1 composer) {
        Effects.launched(composer, new Object[]{key1, key2}, block);
    }

    /** DisposableEffect(key, effect). */
    public static void d(Object key, Object effect, qr1 composer) {
        Effects.disposable(composer, new Object[]{key}, effect);
    }

    /** DisposableEffect(key1, key2, effect). */
    public static void e(Object key1, Object key2, Object effect, qr1 composer) {
        Effects.disposable(composer, new Object[]{key1, key2}, effect);
    }

    /** SideEffect(effect). */
    public static void i(Object effect, qr1 composer) {
        Effects.side(composer, effect);
    }

    /** createCompositionCoroutineScope (rememberCoroutineScope's inner call: its callers remember the result). */
    public static wr0 t(qr1 composer) {
        return Effects.compositionScope();
    }

    /** createListBuilder(). */
    public static kotlin.collections.builders.ListBuilder u() {
        return new kotlin.collections.builders.ListBuilder();
    }

    /** build(builder): the built list. */
    public static kotlin.collections.builders.ListBuilder p(kotlin.collections.builders.ListBuilder builder) {
        return (kotlin.collections.builders.ListBuilder) builder.build();
    }

    /** listOf(element). */
    public static java.util.List F(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** An index counter overflowed. */
    public static void O() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** listOf(*elements). */
    public static java.util.List G(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** A relay URL from its TLV bytes (UTF-8). */
    public static String n(byte[] bytes) {
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** A string's UTF-8 bytes. */
    public static byte[] m(String text) {
        return text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Whether a semantics node is hidden from scroll capture (the stand-in has no hidden nodes). */
    public static boolean D(Object node) {
        return false;
    }

    /** Kotlin's Collection.indices: 0..size-1. */
    public static i92 A(java.util.Collection items) {
        return new i92(0, items.size() - 1, 1);
    }

    /** rememberLauncherForActivityResult(contract, onResult). */
    public static Handle2 K(androidx.activity.result.contract.ActivityResultContract contract, qq1 onResult, qr1 composer,
            int changed) {
        return Handle2.remember(contract, onResult, composer);
    }

    /** CollectionsKt.getLastIndex. */
    public static int B(java.util.List list) {
        return list.size() - 1;
    }
}
