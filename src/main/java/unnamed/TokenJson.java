package unnamed;

import java.util.List;

/** A cashuA (V3) token as CashuTokenKt reads it: entries (mint + proofs), unit, memo. Every object is a {@link TokenV3}. */
public abstract class TokenJson {
    public static final Companion Companion = new Companion();

    public final List entries;
    public final String unit;
    public final String memo;

    protected TokenJson(List entries, String unit, String memo) {
        this.entries = entries;
        this.unit = unit;
        this.memo = memo;
    }

    public static final class Companion {
        public KSerializer serializer() {
            return CashuTokenV3Serializer.INSTANCE;
        }
    }
}
