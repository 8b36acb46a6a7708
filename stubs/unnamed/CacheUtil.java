// Stand-in: Compose's Composer.Empty slot marker under the holder CacheUtil (bundled library code; other roles may add their members).
package unnamed;

public class CacheUtil {
    /** Composables re-invoked by ComposeBlock 1 and 4: bodies not in the tree. */
    public static void h(DetailItem item, ActionCallback callback, ActionHandler2 handler, qr1 composer, int changed) {
        throw new UnsupportedOperationException("CacheUtil.h: body not in the tree");
    }

    public static void e(SwipeController controller, ListScrollState listState, Object content, qr1 composer, int changed) {
        throw new UnsupportedOperationException("CacheUtil.e: body not in the tree");
    }

    /** The swipe row ComposeLambda kind 1 re-invokes (nothing in the tree builds that restart): body not in the tree. */
    public static void renderSwipeActions(String key, SwipeController controller, ek3 modifier, sk0 start, sk0 end, sk0 content, qr1 composer, int changed) {
        throw new UnsupportedOperationException("CacheUtil.renderSwipeActions: body not in the tree");
    }

    /** NIP-46 connect: the signer's pubkey, then the optional secret and permissions (nulls dropped). */
    public static SignerRequest connectRequest(String id, String[] params) {
        return new SignerMethodRequest(id, "connect",
                (String[]) ArrayUtils.filterNotNull(params).toArray(new String[0]));
    }

    public static final Object EMPTY = qr1.EMPTY;

    /** The brush OffsetBrushLambda's draw cache makes from its scope and half the width: body not in the tree. */
    public static Object createBrush(MeasuredSizeHolder scope, float radius) {
        throw new UnsupportedOperationException("CacheUtil.createBrush: body not in the tree");
    }

    /** The removal of a key from a screen's cache (MultiStepContinuation case 0): its body is not in the tree. */
    public static Object remove(CacheMap cache, String key) {
        throw new UnsupportedOperationException("CacheUtil.remove is not in the tree");
    }

    /**
     * kotlinx.coroutines' MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) as the minified build
     * calls it (kt-b): extraBufferCapacity, the defaults mask (bit 0: replay 0, bit 2: SUSPEND), onBufferOverflow.
     */
    public static EventChannel createChannel(int extraBufferCapacity, int defaults, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        int replay = 0;
        if ((defaults & 4) != 0) {
            onBufferOverflow = kotlinx.coroutines.channels.BufferOverflow.SUSPEND;
        }
        int bufferCapacity = replay + extraBufferCapacity;
        if (bufferCapacity < 0) {
            bufferCapacity = Integer.MAX_VALUE;
        }
        return new EventChannel(replay, bufferCapacity, onBufferOverflow);
    }

    /** Content holders (ComposableSingletons) whose bodies are not in the tree: each shows its key. */
    public static final StaticComposable fieldLabel = standin.compose.KeyLabels.text("fieldLabel");
    public static final StaticComposable iconContent = standin.compose.KeyLabels.text("iconContent");
    public static final StaticComposable buttonContent = standin.compose.KeyLabels.text("buttonContent");
    public static final StaticComposable inputLabel = standin.compose.KeyLabels.text("inputLabel");

    // mls: kotlinx.coroutines' thread-context elements (CryptoCborUtils.runWithContext), the served ones.
    public static Object updateThreadContext(kotlin.coroutines.CoroutineContext context, Object countOrElement) {
        return kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreThreadContext(kotlin.coroutines.CoroutineContext context, Object oldState) {
        kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, oldState);
    }

    /** LambdaAdapter case 4's content (the reorderable list's); its body is not in the tree: shows its own key. */
    public static void render(ResetHolder holder, Object composer, int changed) {
        km5.b("CacheUtil.render", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
    }

    /** The composable ComposeLambda3 kind 1 re-invokes (nothing in the tree builds that restart): body not in the tree. */
    public static void render(Container content, Graph alignment, Options options, qr1 composer, int changed) {
        throw new UnsupportedOperationException("CacheUtil.render: body not in the tree");
    }

    /** Kotlin's InputStream.readBytes(): the rest of the stream (BackgroundTask's tombstone trace). */
    public static byte[] readBytes(java.io.InputStream input) throws java.io.IOException {
        return kotlin.io.ByteStreamsKt.readBytes(input);
    }
}
