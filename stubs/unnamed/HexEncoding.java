// Stand-in: hex encoding under the name HexEncoding (bundled library code); hands on to HexUtils.
package unnamed;

public final class HexEncoding {
    private HexEncoding() {
    }

    public static String toHex(byte[] bytes) {
        return HexUtils.encode(bytes);
    }
}
