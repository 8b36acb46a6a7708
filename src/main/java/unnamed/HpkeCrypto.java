/*
 * HPKE-style key derivation built on the HKDF extract and expand from MlsCryptoKt. The two suite
 * ids are built once at class load and then only read. deriveKeyPair turns input keying material
 * into a 32-byte secret key and derives its public part with a06.g. keySchedule turns a shared
 * secret and info into a 16-byte key and a 12-byte base nonce.
 */
package unnamed;

public abstract class HpkeCrypto {
    public static final byte[] hpkeSuiteId;
    public static final byte[] kemSuiteId;

    static {
        byte[] kemId = {0, 32};
        kemSuiteId = ArrayUtils.I0(StringUtils.d0("KEM"), kemId);
        byte[] hpkeLabel = StringUtils.d0("HPKE");
        byte[] oneId = {0, 1};
        // The HPKE id is "HPKE" followed by the KEM id bytes and then {0,1} twice, while the KEM
        // id is "KEM" followed by the same KEM id bytes.
        byte[] suiteId = ArrayUtils.I0(ArrayUtils.I0(ArrayUtils.I0(hpkeLabel, kemId), oneId), oneId);
        hpkeSuiteId = suiteId;
    }

    public static jd6 deriveKeyPair(byte[] ikm) {
        byte[] salt = new byte[0];
        byte[] suiteId = kemSuiteId;
        byte[] secretKey = labeledExpand(suiteId, labeledExtract("dkp_prk", suiteId, salt, ikm), "sk", new byte[0], 32);
        return new jd6(secretKey, a06.g(secretKey));
    }

    public static PairValue keySchedule(byte[] sharedSecret, byte[] info) {
        byte[] suiteId = hpkeSuiteId;
        // The context is a single 0 byte, then the hash of an empty psk id, then the hash of info.
        byte[] context = ArrayUtils.I0(ArrayUtils.I0(new byte[]{0}, labeledExtract("psk_id_hash", suiteId, new byte[0], new byte[0])), labeledExtract("info_hash", suiteId, new byte[0], info));
        // Here the shared secret is the salt and the keying material is empty, the reverse of the
        // other extract calls in this class.
        byte[] secret = labeledExtract("secret", suiteId, sharedSecret, new byte[0]);
        return new PairValue(labeledExpand(suiteId, secret, "key", context, 16), labeledExpand(suiteId, secret, "base_nonce", context, 12));
    }

    public static byte[] labeledExpand(byte[] suiteId, byte[] prk, String label, byte[] info, int length) {
        // The two-byte prefix holds length only in its second byte, so length must stay below 256;
        // for example 16 gives {0,16}.
        return MlsCryptoKt.hkdfExpand(prk, ArrayUtils.I0(ArrayUtils.I0(ArrayUtils.I0(ArrayUtils.I0(new byte[]{0, (byte) length}, StringUtils.d0("HPKE-v1")), suiteId), StringUtils.d0(label)), info), length);
    }

    public static byte[] labeledExtract(String label, byte[] suiteId, byte[] salt, byte[] ikm) {
        byte[] labeledIkm = ArrayUtils.I0(ArrayUtils.I0(ArrayUtils.I0(StringUtils.d0("HPKE-v1"), suiteId), StringUtils.d0(label)), ikm);
        // An empty salt is replaced by 32 zero bytes; every call here except the "secret" extract
        // passes an empty salt.
        if (salt.length == 0) {
            salt = new byte[32];
        }
        return MlsCryptoKt.hkdfExtract(salt, labeledIkm);
    }
}
