package unnamed;

/** NIP-44 v2 encryption under the name the call-signal wraps use; hands on to Nip44. */
public final class Encryption {
    private Encryption() {}

    public static byte[] conversationKey(byte[] privateKey, byte[] publicKey) {
        return Nip44.conversationKey(privateKey, publicKey);
    }

    public static String encrypt(String plaintext, byte[] conversationKey) {
        return Nip44.encrypt(plaintext, conversationKey);
    }
}
