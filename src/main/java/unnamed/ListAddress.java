package unnamed;

import java.util.List;

/** The event card's name for an emoji set's address (kind 30030): relays, author, d-tag. */
public class ListAddress extends EmojiSetAddress {
    /** The static holder the decompiled card reads beside the constructor (its value is not used). */
    public static final Object DEFAULT = ListAddress.class;

    public ListAddress(List<String> relays, String pubkey, String identifier) {
        super(relays, pubkey, identifier);
    }
}
