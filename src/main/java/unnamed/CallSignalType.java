package unnamed;

/**
 * Call signals are Nostr events of kinds 25050 to 25055, each wrapped in kind 21059. Offer,
 * answer and ICE carry their payload (SDP / candidate JSON) as content.
 */
public enum CallSignalType implements HangupReason {
    OFFER(25050, true),
    ANSWER(25051, true),
    ICE(25052, true),
    HANGUP(25053, false),
    REJECT(25054, false),
    BUSY(25055, false);

    public final int kind;
    public final boolean requiresContent;

    CallSignalType(int kind, boolean requiresContent) {
        this.kind = kind;
        this.requiresContent = requiresContent;
    }

    @Override
    public int getKind() {
        return kind;
    }

    @Override
    public CallSignalType signalType() {
        return this;
    }

    public static CallSignalType ofKind(int kind) {
        for (CallSignalType t : values()) {
            if (t.kind == kind) {
                return t;
            }
        }
        return null;
    }
}
