package unnamed;

/** Ed25519 signature keys of MLS leaves: hands on to the key pair helpers of CryptoCborUtils. */
public final class SignatureKeys {
    private SignatureKeys() {
    }

    public static KeyPairHolder generate() {
        return CryptoCborUtils.generateKeyPair();
    }

    /** The public key of a 64-byte private key (seed then public key). */
    public static byte[] publicKeyOf(byte[] privateKey) {
        return CryptoCborUtils.publicKeyFromPrivate(privateKey);
    }
}
