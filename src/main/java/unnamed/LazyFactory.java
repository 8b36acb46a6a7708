package unnamed;

/** Merged helpers; toHex is the lowercase hex of a key (HexUtils). */
public class LazyFactory {
    /** The key holder role (LazyFactory(7, key)): kind 7 holds a secret key, a fresh one when none is given. */
    public final int kind;
    public final Object config;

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
        km5.b(initial, modifier, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 1, null, composer, 0, 0, 0);
    }
}
