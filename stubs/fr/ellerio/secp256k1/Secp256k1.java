// Stand-in: secp256k1-kmp's Secp256k1 under the renamed package fr.ellerio.secp256k1 (bundled library code), handing on to fr.acinq.secp256k1.
package fr.ellerio.secp256k1;

public interface Secp256k1 {
    Companion Companion = new Companion();

    boolean verifySchnorr(byte[] signature, byte[] data, byte[] pub);

    byte[] signSchnorr(byte[] data, byte[] sec, byte[] auxrand32);

    boolean secKeyVerify(byte[] privkey);

    byte[] pubkeyCreate(byte[] privkey);

    byte[] pubkeyParse(byte[] pubkey);

    byte[] privKeyTweakAdd(byte[] privkey, byte[] tweak);

    byte[] pubKeyNegate(byte[] pubkey);

    byte[] pubKeyTweakMul(byte[] pubkey, byte[] tweak);

    byte[] pubKeyCombine(byte[][] pubkeys);

    byte[] pubKeyCompress(byte[] pubkey);

    final class Companion implements Secp256k1 {
        private static final fr.acinq.secp256k1.Secp256k1 LIB = fr.acinq.secp256k1.Secp256k1.Companion;

        Companion() {}

        public Secp256k1 get() { return this; }

        public boolean verifySchnorr(byte[] signature, byte[] data, byte[] pub) { return LIB.verifySchnorr(signature, data, pub); }

        public byte[] signSchnorr(byte[] data, byte[] sec, byte[] auxrand32) { return LIB.signSchnorr(data, sec, auxrand32); }

        public boolean secKeyVerify(byte[] privkey) { return LIB.secKeyVerify(privkey); }

        public byte[] pubkeyCreate(byte[] privkey) { return LIB.pubkeyCreate(privkey); }

        public byte[] pubkeyParse(byte[] pubkey) { return LIB.pubkeyParse(pubkey); }

        public byte[] privKeyTweakAdd(byte[] privkey, byte[] tweak) { return LIB.privKeyTweakAdd(privkey, tweak); }

        public byte[] pubKeyNegate(byte[] pubkey) { return LIB.pubKeyNegate(pubkey); }

        public byte[] pubKeyTweakMul(byte[] pubkey, byte[] tweak) { return LIB.pubKeyTweakMul(pubkey, tweak); }

        public byte[] pubKeyCombine(byte[][] pubkeys) { return LIB.pubKeyCombine(pubkeys); }

        public byte[] pubKeyCompress(byte[] pubkey) { return LIB.pubKeyCompress(pubkey); }
    }
}
