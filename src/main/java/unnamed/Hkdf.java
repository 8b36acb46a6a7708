package unnamed;

/** HKDF with HMAC-SHA256 (RFC 5869); the other HKDF helpers hand on to it. */
public final class Hkdf {
    private Hkdf() {}

    public static byte[] extract(byte[] salt, byte[] ikm) {
        return HmacHelper.compute("HmacSHA256", salt.length == 0 ? new byte[32] : salt, ikm);
    }

    /** Up to 255 blocks of 32 bytes: T(i) = HMAC(prk, T(i-1) || info || i). */
    public static byte[] expand(byte[] prk, byte[] info, int length) {
        if (length < 0 || length > 255 * 32) {
            throw new IllegalArgumentException("invalid HKDF output length " + length);
        }
        byte[] output = new byte[length];
        byte[] block = new byte[0];
        for (int counter = 1, offset = 0; offset < length; counter++) {
            block = HmacHelper.compute("HmacSHA256", prk, block, info, new byte[]{(byte) counter});
            int take = Math.min(block.length, length - offset);
            System.arraycopy(block, 0, output, offset, take);
            offset += take;
        }
        return output;
    }
}
