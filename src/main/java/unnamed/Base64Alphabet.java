package unnamed;

public abstract class Base64Alphabet
{
    public static final byte[] STANDARD_ALPHABET;
    
    static {
        final f10 companion = f10.i;
        // Standard alphabet of 64 bytes, where each index from 0 to 63 gives its digit.
        STANDARD_ALPHABET = CommonHelper.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").f;
        CommonHelper.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }

    /**
     * A mini app's topic (WebxdcRepository: its "webxdc-topic"): the URL-safe base64, unpadded, of the SHA-256 of the
     * bundle's hash and the sender's key, so one sender's copies of one bundle share it.
     */
    public static String build(String sha256Hex, String pubkeyHex) {
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(
                Digests.sha256(sha256Hex.getBytes(java.nio.charset.StandardCharsets.UTF_8), pubkeyHex.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
    }

    /** SignerRepository's spelling of the hex decoder (a stored pubkey to its 32 bytes). */
    public static byte[] decode(String hex) {
        return HexUtils.decode(hex);
    }
}
