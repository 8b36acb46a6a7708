package unnamed;

/** Merged helpers; the bech32 members hand on to Bech32. */
public final class Bech32Codec {
    public static final int[] charsetRev = Bech32.CHARSET_REV;

    private Bech32Codec() {}

    public static int polymod(int[] values) {
        return Bech32.polymod(values);
    }

    public static int[] hrpExpand(String hrp) {
        return Bech32.expandHrp(hrp);
    }

    public static byte[] convertBits(byte[] data, int fromBits, int toBits, boolean pad) {
        return Bech32.convertBits(data, fromBits, toBits, pad);
    }

    public static String encode(String hrp, byte[] data) {
        return Bech32.encode(hrp, data);
    }

    /** The prefix of a public key (EventHandler kind 9 encodes with it). */
    public static final String DEFAULT = "npub";

    /** encode(hrp, data, hex) with Kotlin's defaults form: data null takes the bytes of the hex text. */
    public static String encode(String hrp, byte[] data, String hex) {
        return Bech32.encode(hrp, data != null ? data : HexCodec.decode(hex));
    }
}
