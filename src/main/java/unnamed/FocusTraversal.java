package unnamed;

import java.nio.charset.StandardCharsets;

/** Merged helpers; the byte helpers here are hex and UTF-8 conversions. */
public class FocusTraversal {
    /** A merged role (kcore): LimitedDispatcher's checkParallelism. */
    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    public static byte[] decodeHex(String hex) {
        return HexUtils.decode(hex);
    }

    public static byte[] hexToBytes(String hex) {
        return HexUtils.decode(hex);
    }

    public static byte[] toBytes(String hex) {
        return HexUtils.decode(hex);
    }

    public static String toHex(byte[] bytes) {
        return HexUtils.encode(bytes);
    }

    public static byte[] utf8Bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** Compose's HorizontalDivider(modifier, thickness, color) (ElementContent's call). */
    public static void apply(Content modifier, float thickness, long color, Composer composer, int changed) {
        standin.material.Material.divider(composer, modifier, thickness, color);
    }

    /** Compose's CompositionLocalProvider(values, content) (AppColorTheme's call). */
    public static void b(Style[] values, Object content, qr1 composer, int changed) {
        standin.material.Material.provideAll(composer, values, content);
    }

    /** Compose's CompositionLocalProvider(values, content) (ColoredSurface's call). */
    public static void provideLocals(ProvidedValue[] values, Object content, Object composer, int changed) {
        standin.material.Material.provideAll(composer, values, content);
    }

    /** Compose's CompositionLocalProvider(value, content) (ThemedContent's call). */
    public static void provideLocal(ProvidedValue value, Object content, Object composer, int changed) {
        standin.material.Material.provideAll(composer, new ProvidedValue[]{value}, content);
    }

    /** Hex to bytes (CashuTokenKt's keyset ids and C points): decodeHex. */
    public static byte[] t(String hex) {
        return decodeHex(hex);
    }

    // mls: kotlinx.coroutines' context folding (CryptoCborUtils.runBlocking / runWithContext / launchCoroutine).

    /** foldCopies(original, appended, isNewCoroutine): a new coroutine's copyable thread-context elements are copied for it. */
    public static kotlin.coroutines.CoroutineContext foldCopies(kotlin.coroutines.CoroutineContext original,
                                                               kotlin.coroutines.CoroutineContext appended, boolean isNewCoroutine) {
        kotlin.coroutines.CoroutineContext merged = kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(original, appended);
        if (!isNewCoroutine) {
            return merged;
        }
        return merged.<kotlin.coroutines.CoroutineContext>fold(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (acc, element) -> acc.plus(
                element instanceof kotlinx.coroutines.CopyableThreadContextElement
                        ? ((kotlinx.coroutines.CopyableThreadContextElement) element).copyForChild() : element));
    }

    /** CoroutineScope.newCoroutineContext(context). */
    public static kotlin.coroutines.CoroutineContext newContext(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scope, context);
    }

    /** The layout node a modifier node sits in (DelegatableNode.requireLayoutNode): throws while it is not attached to one. */
    public static FocusModifier requireLayoutNode(Disposable node) {
        FocusModifier layoutNode = ((ModifierNodeBase) node).node.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    /** The coordinates of a modifier node (DelegatableNode.requireCoordinates): throws while it has none. */
    public static NodeCoordinates requireCoordinates(Disposable node) {
        NodeCoordinates coordinates = ((ModifierNodeBase) node).node.coordinates;
        if (coordinates == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinates;
    }

    /** The last node pushed on a node stack, removed (null when the stack is null or empty). */
    public static ModifierNodeBase pop(ElementVector stack) {
        if (stack == null || stack.isEmpty()) {
            return null;
        }
        return (ModifierNodeBase) stack.removeAt(stack.size - 1);
    }
}
