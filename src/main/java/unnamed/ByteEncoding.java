package unnamed;

/** Lowercase hex of bytes (HexUtils). */
public final class ByteEncoding {
    private ByteEncoding() {
    }

    public static String encode(byte[] bytes) {
        return HexUtils.encode(bytes);
    }
}
