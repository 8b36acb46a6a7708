package unnamed;

import java.util.Arrays;

/** Local secp256k1 keys for one-time (ephemeral) events. */
public class Keys {
    /** 32 random bytes that form a valid secp256k1 secret key. */
    public static byte[] newPrivateKey() {
        while (true) {
            byte[] key = CryptoRandom.randomBytes(32);
            if (CurveProvider.secp256k1.secKeyVerify(key)) {
                return key;
            }
        }
    }

    /** The x-only public key of privateKey, as 64 lowercase hex characters. */
    public static String publicKeyOf(byte[] privateKey) {
        byte[] compressed = CurveProvider.secp256k1.pubKeyCompress(CurveProvider.secp256k1.pubkeyCreate(privateKey));
        return HexUtils.encode(Arrays.copyOfRange(compressed, 1, 33));
    }
}
