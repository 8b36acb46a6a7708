package unnamed;

import java.util.List;

/** npub/nprofile as the event card reads it (UiUtils.EventCard): the base of ProfileReference. */
public abstract class NostrProfileRef extends EntityReference {
    /** Lower-case hex. */
    public final String pubkey;
    public final List<String> relays;

    @SuppressWarnings("unchecked")
    protected NostrProfileRef(String pubkey, List<?> relays) {
        this.pubkey = pubkey;
        this.relays = (List<String>) relays;
    }
}
