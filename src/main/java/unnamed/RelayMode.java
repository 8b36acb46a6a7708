package unnamed;

/**
 * How the pool uses a relay (RelayPool.isAllowed / matchesRelay). FULL: queries and every event.
 * DELIVERY: only queries for delivery kinds and events sent to it by name. INBOX: a contact's
 * inbox relay, getting the inbox kinds that p-tag the contact's pubkey; SEND_ONLY is the name
 * other callers give it (the pool reads from it nothing).
 */
public enum RelayMode {
    FULL,
    DELIVERY,
    INBOX;

    public static final RelayMode SEND_ONLY = INBOX;
}
