package unnamed;

/** Fresh HPKE (DHKEM X25519) key pairs for MLS init and encryption keys. */
public final class HpkeKeys {
    private HpkeKeys() {}

    public static ExchangeKeyPair generate() {
        return Curve25519Exchange.newKeyPair();
    }
}
