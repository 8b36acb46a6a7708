package unnamed;

/** The HMAC provider the MLS key schedule names before it builds its Macs (HexCodec.newMac). */
public final class HmacEngine {
    public static final HmacEngine DEFAULT = new HmacEngine();

    private HmacEngine() {}
}
