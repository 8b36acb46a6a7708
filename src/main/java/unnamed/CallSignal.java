/*
 * Holds one parsed call signal as public final fields, each set once by the constructor with no
 * checks, so any may be null as given; toString shows only the type, call id and sender key.
 */
package unnamed;

import java.util.List;

/** A call signal read from a kind 21059 wrap (RelaySignalParser.unwrap). */
public final class CallSignal {
    public final CallSignalType type;
    public final String callId;
    public final String pubkey;
    /**
     * The list is kept as passed, not copied, so the caller's later changes to it show through
     * here.
     */
    public final List<String> recipients;
    public final String content;
    public final long createdAt;
    public final String id;
    public final String callType;
    public final RelayOffer relayOffer;
    public final RelayReply relayReply;

    public CallSignal(CallSignalType type, String callId, String pubkey, List<String> recipients, String content, long createdAt,
            String id, String callType, RelayOffer relayOffer, RelayReply relayReply) {
        this.type = type;
        this.callId = callId;
        this.pubkey = pubkey;
        this.recipients = recipients;
        this.content = content;
        this.createdAt = createdAt;
        this.id = id;
        this.callType = callType;
        this.relayOffer = relayOffer;
        this.relayReply = relayReply;
    }

    @Override
    public String toString() {
        // The sender key is labelled from; content, recipients and relay data stay out of the
        // text.
        return "CallSignal(" + type + ", callId=" + callId + ", from=" + pubkey + ')';
    }
}
