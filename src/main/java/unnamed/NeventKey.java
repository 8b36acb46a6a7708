package unnamed;

/** A decoded NIP-19 entity (NostrEvent3: an event pointer with relays, author and kind). No members. */
public interface NeventKey {
}
