package unnamed;

/** SignWithLabel / VerifyWithLabel of RFC 9420 (Ed25519, "MLS 1.0 " labels): hands on to MlsCryptoKt. */
public final class MlsSignatures {
    private MlsSignatures() {
    }

    /** privateKey: the 64-byte Ed25519 key (seed then public key). */
    public static byte[] signWithLabel(String label, byte[] privateKey, byte[] content) {
        return MlsCryptoKt.signMessage(label, privateKey, content);
    }

    public static boolean verifyWithLabel(String label, byte[] publicKey, byte[] content, byte[] signature) {
        return MlsCryptoKt.verifySignature(label, publicKey, content, signature);
    }
}
