package unnamed;

/** Hex encoding, under the name the identity-proof code uses. */
public final class HexEncoder {
    private HexEncoder() {}

    public static String encode(byte[] bytes) {
        return HexUtils.encode(bytes);
    }
}
