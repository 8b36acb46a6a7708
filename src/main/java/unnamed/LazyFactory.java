package unnamed;

/** Merged helpers; toHex is the lowercase hex of a key (HexUtils). */
public class LazyFactory {
    /** Flow.stateIn(scope, started, initialValue): the flow shared as a state on the scope. */
    public static SharedState stateIn(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.CoroutineScope scope,
            kotlinx.coroutines.flow.SharingStarted started, Object initialValue) {
        return new SharedState(kotlinx.coroutines.flow.FlowKt.stateIn(flow, scope, started, initialValue));
    }

    /** The avatar composable under this merged name (ComposeBlock 5: name, picture, id, size): Avatars.avatar. */
    public static void a(String name, String picture, String id, float size, Object modifier, Object composer, int changed, int defaults) {
        Avatars.avatar(name, picture, id, size, modifier, composer, changed, defaults);
    }

    /** The key holder role (LazyFactory(7, key)): kind 7 holds a secret key, a fresh one when none is given. */
    public final int kind;
    public final Object config;

    /** rememberUriHandler's openUri as a function of the URI: an ACTION_VIEW of it from the composing context. */
    public static qq1 rememberOpenUri(qr1 composer) {
        android.content.Context context = (android.content.Context) composer.j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        return (qq1) standin.compose.Effects.remember(composer, new Object[]{context}, () -> (qq1) uri -> {
            android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse((String) uri));
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return hu5.a;
        });
    }

    public LazyFactory() {
        this.kind = 0;
        this.config = null;
    }

    public LazyFactory(int kind, Object value) {
        this.kind = kind;
        this.config = kind == 7 && value == null ? Keys.newPrivateKey() : value;
    }

    public static String toHex(byte[] bytes) {
        return HexUtils.encode(bytes);
    }

    /** lazy(mode, initializer) (mode: a kotlin LazyThreadSafetyMode). */
    public static LazyValue create(Object mode, kotlin.jvm.functions.Function0 initializer) {
        return new LazyValue((kotlin.LazyThreadSafetyMode) mode, initializer);
    }

    /** The event factory role (JsonEventParser.readEvent): EventRegistry.create. */
    public static BaseRumorEvent create(int kind, long createdAt, String id, String pubkey, String content, String sig,
            String[][] tags) {
        return EventRegistry.create(kind, createdAt, id, pubkey, content, sig, tags);
    }

    /** lazy(mode, initializer) under the spelling CallLogEntry's serializer table uses. */
    public static LazyValue U(Object mode, kotlin.jvm.functions.Function0 initializer) {
        return create(mode, initializer);
    }

    public static String of(byte[] bytes) {
        return toHex(bytes);
    }

    /** JoinRequest's spelling of lazy(mode, initializer). */
    public static LazyValue lazyOf(Object mode, kotlin.jvm.functions.Function0 initializer) {
        return lazy(mode, initializer);
    }

    /** lazy(mode, initializer) under the spelling GroupChange's serializer table uses. */
    public static LazyValue lazy(Object mode, kotlin.jvm.functions.Function0 initializer) {
        return create(mode, initializer);
    }

    /**
     * The avatar composable (UiUtils, ComposableLambda2); its body is not in the tree. Plainest form: the first
     * letter of the name (else of the key), upper-cased; the picture is not loaded.
     */
    public static void Avatar(String name, String pictureUrl, String key, float size, ek3 modifier, qr1 composer,
            int changed, int defaults) {
        String source = name != null && !name.isEmpty() ? name : key != null ? key : "";
        String initial = source.isEmpty() ? "" : source.substring(0, source.offsetByCodePoints(0, 1)).toUpperCase(java.util.Locale.ROOT);
        km5.b(initial, (defaults & 16) != 0 ? bk3.f : modifier, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 1, null, composer, 0, 0, 102396);
    }

    /** Composables re-invoked by ScheduledCall and ScopedCallback; nothing in the tree builds those: bodies not in the tree. */
    public static void scheduledCallContent(TextStyleKey context, String label, long startMillis, long endMillis, ActionCallback policy, UiComposer composer, int changed) {
        throw new UnsupportedOperationException("LazyFactory.scheduledCallContent: body not in the tree");
    }

    public static void render(int value, int changed, qr1 composer, Content content) {
        throw new UnsupportedOperationException("LazyFactory.render: body not in the tree");
    }

    /** The suspend loader MeasuredState hands its state to (DataLoader kind 4): body not in the tree. */
    public static Object run(DataLoader loader, SuspendContinuation continuation) {
        throw new UnsupportedOperationException("LazyFactory.run: body not in the tree");
    }
}
