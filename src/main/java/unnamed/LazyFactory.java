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
}
