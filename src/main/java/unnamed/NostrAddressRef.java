package unnamed;

import java.util.List;

/** naddr as the event card reads it (UiUtils.EventCard): the base of EventReference. */
public abstract class NostrAddressRef extends EntityReference {
    public final int kind;
    /** The author, lower-case hex. */
    public final String pubkey;
    /** The d-tag. */
    public final String identifier;
    public final List<String> relays;

    protected NostrAddressRef(int kind, String pubkey, String identifier, List<String> relays) {
        this.kind = kind;
        this.pubkey = pubkey;
        this.identifier = identifier;
        this.relays = relays;
    }
}
