package unnamed;

/** Merged helpers; toHex is the lowercase hex of a key (HexUtils). */
public class LazyFactory {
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
}
