// Stand-in: the bundled Nostr library's addressable-event interface under the renamed name AddressableEvent (bundled library code).
package unnamed;

/** An event addressed by kind, author and a "d" identifier (NIP-01 addressable kinds). */
public interface AddressableEvent {
    /** The "d" tag value. */
    String identifier();

    /** The event's address (kind:pubkey:identifier), as the tag builders take it. */
    Object address();
}
