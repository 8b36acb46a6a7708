package unnamed;

/** Hex decoding, under the name the identity-proof code uses. */
public final class HexDecoder {
    private HexDecoder() {}

    public static byte[] decode(String hex) {
        return HexUtils.decode(hex);
    }
}
