/*
 * Turns a seed, a hex keyset id, a counter and an index into 32 bytes of secret, with the scheme
 * chosen by the id's first byte. A first byte of 1 gives one HMAC-SHA256 keyed by the seed; any
 * other id walks a BIP32-style chain of HMAC-SHA512 steps over secp256k1 keys. Each chain step
 * packs a 37-byte buffer, closed by writeIndex, and passes it to deriveSecretChild.
 */
package unnamed;

import fr.ellerio.secp256k1.Secp256k1;

public abstract class CashuKeyDerivation {
   public static final byte[] SEED_KEY = ad5.d0("Cashu-Wallet-Seed-v1");
   public static final byte[] KDF_KEY = ad5.d0("Cashu_KDF_HMAC_SHA256");
   public static final byte[] CURVE_ORDER = FocusTraversal.decodeHex("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEBAAEDCE6AF48A03BBFD25E8CD0364141");

   /**
    * HMAC-SHA512 is keyed by the parent's publicKey field. om.u0 over digest offsets 0 to 32 gives
    * the tweak added to the parent private key, and offsets 32 to 64 give the child's publicKey
    * field, which then keys the next level.
    */
   public static KeyPair2 deriveSecretChild(KeyPair2 parent, byte[] data) {
      byte[] digest = HmacHelper.compute("HmacSHA512", parent.publicKey, new byte[][]{data});
      byte[] tweak = om.u0(digest, 0, 32);
      byte[] childKey = Secp256k1.Companion.privKeyTweakAdd(tweak, parent.privateKey);
      return new KeyPair2(childKey, om.u0(digest, 32, 64));
   }

   public static KeyPair2 deriveHardenedChild(KeyPair2 parent, long index) {
      // Index 129372 becomes 0x8001F95C and is written as 80 01 F9 5C.
      if (index >= 0L && index < 2147483648L) {
         // 0x00, then the private key, then the index with its hardened bit set
         byte[] data = new byte[37];
         om.r0(parent.privateKey, data, 1, 0, 0, 12);
         writeIndex(index | 0x80000000L, data);
         return deriveSecretChild(parent, data);
      }

      Errors.throwIllegalArgument("hardened index out of range");
      return null;
   }

   public static byte[] deriveToken(byte[] seed, String path, long counter, long index) {
      if (seed.length != 0) {
         if (counter >= 0L) {
            byte[] keysetId = FocusTraversal.decodeHex(path);
            // Ids starting with 0x01 use the HMAC-SHA256 KDF, all others BIP32 derivation
            if (keysetId.length == 0 || keysetId[0] != 1) {
               byte[] master = HmacHelper.compute("HmacSHA512", ad5.d0("Bitcoin seed"), new byte[][]{seed});
               // The levels are 129372', 0', the keyset index', the counter', then index without
               // hardening. A counter of 2^31 or more ends in the "hardened index out of range"
               // error in deriveHardenedChild.
               KeyPair2 account = deriveHardenedChild(deriveHardenedChild(new KeyPair2(om.u0(master, 0, 32), om.u0(master, 32, 64)), 129372L), 0L);
               byte[] idBytes = FocusTraversal.decodeHex(path);
               if (idBytes.length > 8) {
                  idBytes = om.u0(idBytes, 0, 8);
               }

               int length = idBytes.length;
               long keysetIndex = 0L;
               for (int i = 0; i < length; i++) {
                  // Folds up to 8 id bytes big-endian modulo 2^31-1, so the result always fits the
                  // hardened range and the long cannot overflow. For example, bytes 00 AB give 0
                  // and then 171.
                  keysetIndex = (keysetIndex * 256L + (idBytes[i] & 0xffL)) % 2147483647L;
               }

               KeyPair2 counterKey = deriveHardenedChild(deriveHardenedChild(account, keysetIndex), counter);
               if (0L <= index && index < 2147483648L) {
                  Secp256k1.Companion companion = Secp256k1.Companion;
                  // The unhardened step keys on the compressed 33-byte public key, and index goes
                  // in without the hardened bit.
                  byte[] publicKey = companion.pubKeyCompress(companion.pubkeyCreate(counterKey.privateKey));
                  byte[] data = new byte[37];
                  om.r0(publicKey, data, 0, 0, 0, 12);
                  writeIndex(index, data);
                  return deriveSecretChild(counterKey, data).privateKey;
               }

               Errors.throwIllegalArgument("index out of range");
               return null;
            }

            byte[] kdfKey = KDF_KEY;
            int prefixLength = kdfKey.length + keysetId.length;
            byte[] message = new byte[prefixLength + 9];
            om.r0(kdfKey, message, 0, 0, 0, 12);
            om.r0(keysetId, message, kdfKey.length, 0, 0, 12);
            // counter as 8 bytes big-endian, then index as one byte
            for (int i = 0; i < 8; i++) {
               message[kdfKey.length + keysetId.length + 7 - i] = (byte)(int)(counter >>> i * 8 & 255L);
            }

            // Only the low 8 bits of index are kept here and it is not range-checked, so 300 is
            // written as 44.
            message[prefixLength + 8] = (byte)(int)index;
            return HmacHelper.compute("HmacSHA256", seed, new byte[][]{message});
         }

         Errors.throwIllegalArgument("counter must be non-negative");
         return null;
      }

      Errors.throwIllegalArgument("seed must not be empty");
      return null;
   }

   // Writes the index big-endian into bytes 33..36.
   public static void writeIndex(long index, byte[] data) {
      // Only the low 32 bits are written, so the hardened flag lands as the top bit of byte 33.
      // data needs at least 37 bytes.
      data[33] = (byte)(int)(index >>> 24 & 255L);
      data[34] = (byte)(int)(index >>> 16 & 255L);
      data[35] = (byte)(int)(index >>> 8 & 255L);
      data[36] = (byte)(int)(index & 255L);
   }
}
