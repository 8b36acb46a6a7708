/*
 * Holds a secp256k1 key pair. One constructor takes a 32-byte private key, or generates one, and
 * derives the 32-byte x-only public key from it. The other constructor stores a given pair as is.
 */
package unnamed;

import fr.ellerio.secp256k1.Secp256k1;

public final class KeyPair2 {
    public final int keyType;
    public final byte[] privateKey;
    public final byte[] publicKey;

    public KeyPair2(int n, byte[] privateKey) {
        this.keyType = 1;
        // Bit 0 of n discards the passed key, so (1, key) behaves like (0, null) and generates 32
        // fresh random bytes.
        if ((n & 1) != 0) {
            privateKey = null;
        }
        if (privateKey == null) {
            byte[] generated = this.privateKey = CryptoRandom.randomBytes(32);
            Secp256k1 secp256k1 = CurveProvider.secp256k1;
            // The compressed public key is 33 bytes, and dropping its first byte leaves the
            // 32-byte x coordinate.
            this.publicKey = ArrayUtils.copyOfRange(secp256k1.pubKeyCompress(secp256k1.pubkeyCreate(generated)), 1, 33);
        } else {
            this.privateKey = privateKey;
            Secp256k1 secp256k1 = CurveProvider.secp256k1;
            this.publicKey = ArrayUtils.copyOfRange(secp256k1.pubKeyCompress(secp256k1.pubkeyCreate(privateKey)), 1, 33);
        }
    }

    @Override
    public String toString() {
        switch (this.keyType) {
            case 1:
                // Only keyType 1 pairs print this form, which hides the private key; pairs from
                // the two-array constructor fall back to Object's toString.
                return FormatUtils.concat("KeyPair(publicKey=", LazyFactory.toHex(this.publicKey), ", privateKey=<redacted>)");
            default:
                return super.toString();
        }
    }

    public KeyPair2(byte[] privateKey, byte[] publicKey) {
        this.keyType = 0;
        privateKey.getClass();
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }
}
