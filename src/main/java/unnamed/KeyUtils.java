package unnamed;

/** Key helpers for gift wraps and the signer's reply; the keys come from Keys. */
public final class KeyUtils {
    private KeyUtils() {}

    public static byte[] generatePrivateKey() {
        return Keys.newPrivateKey();
    }

    public static String publicKeyHex(byte[] privateKey) {
        return Keys.publicKeyOf(privateKey);
    }

    /** Throws ParseException naming what was decoded when hex is not valid hex. */
    public static byte[] decodeHex(String hex, String name) {
        try {
            return HexUtils.decode(hex);
        } catch (IllegalArgumentException e) {
            throw new ParseException("invalid " + name + " hex");
        }
    }

    /** The signer's reply as a lowercase hex pubkey: an npub is decoded, 64 hex characters are taken as they are. */
    public static String toHexPubkey(String value) {
        String key = value.trim();
        if (key.startsWith("npub1")) {
            byte[] bytes;
            try {
                bytes = Bech32Decoder.decodeBytes(key.length(), key, "npub");
            } catch (IllegalArgumentException e) {
                throw new ParseException("invalid npub");
            }
            if (bytes.length != 32) {
                throw new ParseException("invalid npub");
            }
            return HexUtils.encode(bytes);
        }
        if (key.length() == 64 && HexUtils.isHex(key)) {
            return key.toLowerCase(java.util.Locale.ROOT);
        }
        throw new ParseException("invalid pubkey");
    }

    public static NostrEvent2 signWith(NostrEvent2 event, byte[] privateKey) {
        return Keys.sign(event, privateKey);
    }
}
