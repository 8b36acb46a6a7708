package unnamed;

/** The HPKE key pair the derivation returns; an ExchangeKeyPair. */
public class jd6 extends ExchangeKeyPair {
    public jd6(byte[] privateKey, byte[] publicKey) {
        super(privateKey, publicKey);
    }
}
