package unnamed;

/** The text form of the group keys a StoredGroup keeps (hex, as its getKeyBytes reads them). */
public final class KeyEncoding {
    private KeyEncoding() {
    }

    public static byte[] decode(String text) {
        return HexUtils.decode(text);
    }
}
