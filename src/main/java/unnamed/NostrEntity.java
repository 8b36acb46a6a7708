package unnamed;

/** A decoded NIP-19 entity (nevent, nprofile, naddr, ...): the base of NostrEvent (the nevent pointer). */
public abstract class NostrEntity {
}
