// Stand-in: the bundled Nostr library's "a" tag parser (ATag.Companion.parse) under the name ATagParser (bundled library code).
package unnamed;

import java.util.Collections;

public final class ATagParser {
    public static final ATagParser INSTANCE = new ATagParser();

    private ATagParser() {
    }

    /** "kind:pubkey:identifier" (the identifier may be empty or hold colons); null when it is not one. */
    public static AddressPointer parse(String text) {
        String[] parts = text.split(":", 3);
        if (parts.length != 3) {
            return null;
        }
        int kind;
        try {
            kind = Integer.parseInt(parts[0]);
        } catch (NumberFormatException e) {
            return null;
        }
        if (kind < 0 || kind >= 65536 || parts[1].length() != 64 || !parts[1].matches("[0-9a-f]+")) {
            return null;
        }
        return new AddressPointer(kind, parts[1], parts[2], Collections.emptyList());
    }
}
