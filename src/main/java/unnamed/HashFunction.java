package unnamed;

/** The cipher suite's hash (SHA-256 for MLS_128_DHKEMX25519_AES128GCM_SHA256_Ed25519). */
public interface HashFunction {
    byte[] hash(byte[] data);
}
