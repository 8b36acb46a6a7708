// Stand-in: the bundled Nostr library's address pointer (NIP-01 "a" coordinate kind:pubkey:identifier, NIP-19 naddr) under the name AddressPointer (bundled library code).
package unnamed;

import java.util.List;
import java.util.Objects;

public final class AddressPointer {
    public static final AddressPointerFactory Companion = AddressPointerFactory.INSTANCE;

    public final int kind;
    public final String pubkey;
    public final String identifier;
    public final List relays;

    public AddressPointer(int kind, String pubkey, String identifier, List relays) {
        this.kind = kind;
        this.pubkey = pubkey;
        this.identifier = identifier;
        this.relays = relays;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AddressPointer && ((AddressPointer) other).kind == kind
                && ((AddressPointer) other).pubkey.equals(pubkey) && ((AddressPointer) other).identifier.equals(identifier)
                && Objects.equals(((AddressPointer) other).relays, relays);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, pubkey, identifier, relays);
    }

    @Override
    public String toString() {
        return kind + ":" + pubkey + ":" + identifier;
    }
}
