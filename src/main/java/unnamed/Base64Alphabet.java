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

    /** SignerRepository's spelling of the hex decoder (a stored pubkey to its 32 bytes). */
    public static byte[] decode(String hex) {
        return HexUtils.decode(hex);
    }
}
