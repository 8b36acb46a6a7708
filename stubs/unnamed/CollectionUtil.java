// Stand-in: Kotlin's CollectionsKt helpers (merged, minified) under the name CollectionUtil (bundled library code): throwIndexOverflow. Other helpers add their members.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionUtil {
    /** Contents whose art is lost (ComposeBlock 8: the input's label h, the Add button's label i): each shows its key. */
    public static final StaticComposable h = standin.compose.KeyLabels.text("h");
    public static final StaticComposable i = standin.compose.KeyLabels.text("i");
    /** DialogSheetContent's dismiss button label (art lost): shows its key. */
    public static final StaticComposable dismissContent = standin.compose.KeyLabels.text("dismissContent");
    /** The call diagnostics' copy button label (CallScreenContent 2; art lost): shows its key. */
    public static final StaticComposable copyButtonLabel = standin.compose.KeyLabels.text("copyButtonLabel");

    /** listOfNotNull(element): a one-item list, or an empty one for null (CallScreenContent 2's cryptor error code). */
    public static java.util.List wrapList(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }

    /** addAll(target, elements) (the wallet's proof selection, ZipFsUtil). */
    public static boolean c0(java.util.Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }

    private CollectionUtil() {
    }

    /** CollectionsKt.getLastIndex: size - 1. */
    public static int lastIndex(java.util.List list) {
        return list.size() - 1;
    }

    /** CollectionsKt.getIndices: 0 .. size - 1. */
    public static SteppedIntRange indicesOf(java.util.Collection collection) {
        return new SteppedIntRange(0, collection.size() - 1, 1);
    }

    /** CollectionsKt.getIndices under the renamed range type i92. */
    public static i92 indices(java.util.Collection collection) {
        return new i92(0, collection.size() - 1, 1);
    }

    /** The content formatter's extra rules (ContentFormatter.extras, StateMachine case 11): not in the tree, so applying them throws. */
    public static java.util.List apply(Object mode, java.util.List items) {
        throw new UnsupportedOperationException("the formatter's extra rules are not in the tree");
    }

    /** An index counter overflowed (more than Int.MAX_VALUE elements). */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** listOf(vararg): the items as a list (an array argument gives its elements). */
    public static java.util.List listOf(Object... items) {
        return items.length == 0 ? CollectionsKt.emptyList() : kotlin.collections.ArraysKt.asList(items);
    }

    /** listOf(element): a one-element list. */
    public static java.util.List singletonList(Object item) {
        return java.util.Collections.singletonList(item);
    }

    /** buildList's builder. */
    public static kotlin.collections.builders.ListBuilder newList() {
        return new kotlin.collections.builders.ListBuilder();
    }

    /** buildList's result: the builder built. */
    public static java.util.List copyOf(kotlin.collections.builders.ListBuilder builder) {
        return builder.build();
    }

    /** The bytes cut into consecutive 32-byte keys (the last one shorter when the length is not a multiple of 32). */
    public static java.util.List splitList(byte[] bytes) {
        java.util.ArrayList keys = new java.util.ArrayList();
        for (int start = 0; start < bytes.length; start += 32) {
            keys.add(java.util.Arrays.copyOfRange(bytes, start, Math.min(bytes.length, start + 32)));
        }
        return keys;
    }

    public static java.util.ArrayList mutableListOf(Object[] elements) {
        return new java.util.ArrayList(java.util.Arrays.asList(elements));
    }

    public static java.util.ArrayList arrayListOf(Object[] elements) {
        return mutableListOf(elements);
    }

    // Cashu token codec (CashuTokenKt, BlindSigner): Kotlin's encodeToByteArray, listOf, buildList.
    public static byte[] toBytes(String text) {
        return text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    public static java.util.List F(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** listOf(vararg) over an array (ArraysKt.asList). */
    public static java.util.List asList(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    public static java.util.List G(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    public static kotlin.collections.builders.ListBuilder u() {
        return new kotlin.collections.builders.ListBuilder();
    }

    public static java.util.List p(kotlin.collections.builders.ListBuilder builder) {
        return builder.build();
    }

    // NIP-60 event tags (WalletEventCodec): listOf(vararg), listOf(one), buildList's builder and build.
    public static java.util.List tagOf(Object... values) {
        return kotlin.collections.ArraysKt.asList(values);
    }

    public static java.util.List singletonOf(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static kotlin.collections.builders.ListBuilder newListBuilder() {
        return new kotlin.collections.builders.ListBuilder();
    }

    /** buildList's end: the built list (ui2: ComposeUtils.getMoveDirections). */
    public static kotlin.collections.builders.ListBuilder build(kotlin.collections.builders.ListBuilder builder) {
        // build() hands back the builder itself, now read-only (CallDiagnostics.toRows keeps the ListBuilder type).
        return (kotlin.collections.builders.ListBuilder) builder.build();
    }

    public static java.util.List buildListFrom(java.util.List builder) {
        return builder instanceof kotlin.collections.builders.ListBuilder ? ((kotlin.collections.builders.ListBuilder) builder).build() : builder;
    }

    /** Kotlin's ByteArray.copyOfRange. */
    public static byte[] copyOfRange(byte[] bytes, int from, int to) {
        return java.util.Arrays.copyOfRange(bytes, from, to);
    }

    /** Kotlin's ByteArray.plus(ByteArray). */
    public static byte[] concat(byte[] first, byte[] second) {
        byte[] out = java.util.Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }

    /** The item ComposeLambda3 kind 8 re-invokes (nothing in the tree builds that restart): body not in the tree. */
    public static void itemContent(Collection2 collection, Content modifier, uq1 onDelete, qr1 composer, int changed) {
        throw new UnsupportedOperationException("CollectionUtil.itemContent: body not in the tree");
    }

    /** SetsKt.plus(a, b) over the sets in order: their union (first set's order first). */
    public static java.util.Set unionOf(java.util.Set[] sets) {
        java.util.LinkedHashSet union = new java.util.LinkedHashSet();
        for (java.util.Set set : sets) {
            union.addAll(set);
        }
        return union;
    }

    /** listOf(element): a list of the one element. */
    public static java.util.List listOfOne(Object element) {
        return CollectionsKt.listOf(element);
    }
}
