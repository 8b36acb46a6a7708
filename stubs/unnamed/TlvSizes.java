// Stand-in: the bundled Nostr library's NIP-19 TLV size helper under the renamed name TlvSizes (bundled library code).
package unnamed;

public final class TlvSizes {
    private TlvSizes() {
    }

    /** Bytes a hex value takes as one TLV entry: type, length, then the bytes (half the hex length). */
    public static int hexEntrySize(String hex) {
        return 2 + hex.length() / 2;
    }
}
