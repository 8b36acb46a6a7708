// Stand-in: the minified build's merged static class is5 (bundled library code): f = MutableStateFlow(value), z = launch$default. Other helpers add their members.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class is5 {
    /** AbstractList.checkBoundsIndexes(start, end, size). */
    public static void o(int start, int end, int size) {
        if (start < 0 || end > size) {
            throw new IndexOutOfBoundsException("startIndex: " + start + ", endIndex: " + end + ", size: " + size);
        }
        if (start > end) {
            throw new IllegalArgumentException("startIndex: " + start + " > endIndex: " + end);
        }
    }

    /** CharsetEncoder.encode of text[start, end) into a byte array. */
    public static byte[] s(java.nio.charset.CharsetEncoder encoder, String text, int start, int end) {
        try {
            java.nio.ByteBuffer buffer = encoder.encode(java.nio.CharBuffer.wrap(text, start, end));
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            return bytes;
        } catch (java.nio.charset.CharacterCodingException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** BackHandler(enabled, onBack) (the defaults mask gives enabled = true). */
    public static void b(boolean enabled, fq1 onBack, qr1 composer, int changed, int defaults) {
        standin.material.Emit.backHandler(composer, (defaults & 1) != 0 || enabled, onBack::b);
    }

    private is5() {
    }

    /** MutableStateFlow(value). */
    public static nb5 f(Object value) {
        return new nb5(value);
    }

    /**
     * launch$default(scope, context, start, block, mask): bit 1 leaves the context empty, bit 2 the
     * start DEFAULT. The coroutine is kt-b's StandaloneCoroutine stand-in (RefreshJob), also a za5.
     */
    public static za5 z(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(scope, context);
        RefreshJob coroutine = start.isLazy() ? new LazyLaunched(newContext, block) : new Launched(newContext);
        coroutine.start(start, coroutine, block);
        return (za5) coroutine;
    }

    private static final class Launched extends RefreshJob implements za5 {
        Launched(CoroutineContext context) {
            super(context, true, true);
        }
    }

    private static final class LazyLaunched extends LazyRefreshJob implements za5 {
        LazyLaunched(CoroutineContext context, Function2 block) {
            super(context, block);
        }
    }

    /** TypeIntrinsics.beforeCheckcastToFunctionOfArity(fn, arity): fn must be a function of that arity. */
    public static Object k(int arity, Object fn) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(fn, arity);
    }

    /** withContext(context, block), the caller's continuation passed explicitly (the Kotlin state machines' call; typed Object so Kotlin does not read it as a suspend function). */
    public static Object I(CoroutineContext context, Object block, Object continuation) {
        // block is Object too: a Kotlin class typed as a suspend function (ChatViewModel's q) is a Function2 only at run time.
        return kotlinx.coroutines.BuildersKt.withContext(context, (Function2) block, (kotlin.coroutines.Continuation) continuation);
    }

    /** BitmapPainter(image, filterQuality). */
    public static wt c(Object image, int filterQuality) {
        return new wt(image);
    }

    /** ComposableSingletons contents whose bodies are not in the tree (each shows its key). */
    public static final StaticComposable r = standin.compose.KeyLabels.text("r");
    public static final StaticComposable s = standin.compose.KeyLabels.text("s");
    public static final StaticComposable t = standin.compose.KeyLabels.text("t");
    public static final StaticComposable u = standin.compose.KeyLabels.text("u");
}
