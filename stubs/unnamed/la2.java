// Stand-in: the minified build's merged static class la2 (bundled library code); the Kotlin stdlib members: B0 = Intrinsics.areEqual, J0 = compare(long, long), C0 = listOfNotNull.
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class la2 {
    /** Content lambdas whose art is lost (ComposableSingletons): each shows one word. */
    public static final standin.material.Word F = new standin.material.Word("F");
    public static final standin.material.Word G = new standin.material.Word("G");


    private la2() {
    }

    /** The ratchet tree's direct path of a leaf (ComposeUiHelpers2.directPath). */
    public static java.util.ArrayList N0(int leafIndex, int leafCount) {
        return ComposeUiHelpers2.directPath(leafIndex, leafCount);
    }

    /** The ratchet tree's right child of a parent node (ComposeUiHelpers2.right). */
    public static int d1(int node) {
        return ComposeUiHelpers2.right(node);
    }

    /** The ratchet tree's left child of a parent node (ComposeUiHelpers2.left). */
    public static int T0(int node) {
        return ComposeUiHelpers2.left(node);
    }

    /** okio's checkOffsetAndCount(size, offset, byteCount). */
    public static void G0(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static boolean B0(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean objectsEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compareInts(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static int compareLongs(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    public static int J0(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    public static List C0(Object[] elements) {
        return ArraysKt.filterNotNull(elements);
    }

    /** Compose's Layout(content, modifier) with the box policy (the popup/tooltip content host): content in a Box. */
    public static void A0(ek3 modifier, uq1 content, qr1 composer, int changed) {
        standin.compose.Layouts.box(composer, modifier, null, c -> content.g(c, 0));
    }

    /** A button label whose lambda body is not in the tree (ComposableLambda2 kind 2): shows its key. */
    public static final StaticComposable o = standin.compose.KeyLabels.text("o");

    /** App composables whose bodies are not in the tree (ComposableLambda2 kind 4): each shows its own key. */
    public static void F(List items, ek3 modifier, qr1 composer, int changed) {
        km5.b("la2.F", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
    }

    public static void w0(ListState state, fq1 onSelect, qq1 onDismiss, qq1 onDismissAll, ek3 modifier, qr1 composer, int changed) {
        km5.b("la2.w0", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
    }

    /** AnimationSpecKt.tween$default(durationMillis, delayMillis, easing, mask). */
    public static TimedSpec l1(int durationMillis, int delayMillis, Object easing, int mask) {
        return new TimedSpec("tween", durationMillis, delayMillis, easing);
    }

    /**
     * CoroutineDispatcher's safeDispatch (dispatchYield's default) for the tree's own dispatcher class: dispatcher.dispatch(context,
     * block). The dispatcher is found by its dispatch(CoroutineContext, Runnable)
     * member, since that class joins the build after this one.
     */
    public static void f1(Object dispatcher, kotlin.coroutines.CoroutineContext context, Runnable block) {
        java.lang.reflect.Method dispatch;
        try {
            dispatch = dispatcher.getClass().getMethod("dispatch", kotlin.coroutines.CoroutineContext.class, Runnable.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(dispatcher + " is not a dispatcher", e);
        }
        try {
            dispatch.invoke(dispatcher, context, block);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A composable re-invoked by ComposeSlotLambda; nothing in the tree builds it: body not in the tree. */
    public static void t0(c90 modifier, fq1 leading, fq1 trailing, qq1 title, fq1 subtitle, boolean selected, qq1 icon, boolean disabled, qq1 onSelect, qq1 onDismiss, fq1 content, fq1 footer, fq1 extra, qr1 composer, int changed) {
        throw new UnsupportedOperationException("la2.t0: body not in the tree");
    }
}
