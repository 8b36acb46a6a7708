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
}
