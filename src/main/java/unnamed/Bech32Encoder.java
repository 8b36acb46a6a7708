package unnamed;

/** Bech32 encoding of NIP-19 TLV payloads; hands on to Bech32. */
public final class Bech32Encoder {
    /** The checksum generator (Bech32.GENERATOR). */
    public static final int[] table = Bech32.GENERATOR;

    private Bech32Encoder() {}

    /** NIP-19 uses the Bech32 variant only; Bech32.encode writes that checksum. */
    public static String encode(String hrp, byte[] data, Bech32Variant variant) {
        if (variant != Bech32Variant.Bech32) {
            throw new IllegalArgumentException("unsupported bech32 variant " + variant);
        }
        return Bech32.encode(hrp, data);
    }
}
