package unnamed;

import javax.crypto.Mac;

/** HMAC of the named algorithm over the given parts taken in order. */
public final class HmacHelper {
    private HmacHelper() {}

    public static byte[] compute(String algorithm, byte[] key, byte[]... parts) {
        Mac mac = HexCodec.newMac(algorithm, key);
        for (byte[] part : parts) {
            mac.update(part);
        }
        return mac.doFinal();
    }
}
