package unnamed;

/** Text encodings of bytes: DEFAULT is lowercase hex. */
public final class ByteEncoders {
    private ByteEncoders() {
    }

    public static final String DEFAULT = "hex";

    public static String encode(String encoding, byte[] bytes) {
        if (!DEFAULT.equals(encoding)) {
            throw new IllegalArgumentException("unknown encoding " + encoding);
        }
        return HexUtils.encode(bytes);
    }
}
