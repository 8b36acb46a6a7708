/*
 * Provides the MLS-style cryptography as static helpers over javax.crypto: AES-GCM with a 128-bit
 * tag, HKDF extract and expand over HMAC, labeled derivation with the "MLS 1.0 " prefix, an
 * HPKE-style seal and open, and Edwards-curve signing and verification. The derivation helpers
 * chain together: deriveSecret calls expandWithLabel, which encodes a length, label and context
 * and feeds the result to hkdfExpand. hpkeSeal and hpkeOpen run a Curve25519Exchange step through
 * the HpkeCrypto key schedule into AES-GCM, and both build the same info and KEM context so that
 * the two sides reach one key and nonce. signMessage and verifySignature both work on
 * encodeLabel's output, so a signature verifies only under the label it was made with.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class MlsCryptoKt {
    public static final TimeoutSelectPolicy sharedLock = new TimeoutSelectPolicy();

    /**
     * Decrypts and authenticates ciphertext, which must end with the 16-byte tag as the JCE GCM
     * cipher expects, under key and nonce with aad as associated data. A wrong key, nonce or aad,
     * or altered ciphertext, fails the tag check and surfaces as an IllegalArgumentException
     * wrapping the GeneralSecurityException.
     */
    public static byte[] decryptAesGcm(byte[] key, byte[] nonce, byte[] aad, byte[] ciphertext) {
        key.getClass();
        nonce.getClass();
        // The key length is validated by checkAesKeyLength, and a zero-length nonce is refused
        // before any cipher is built.
        ComposeUiHelpers2.checkAesKeyLength(key);
        if (nonce.length == 0) {
            Errors.failArgument("AES-GCM nonce must not be empty");
            return null;
        }
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        // 128 is the tag length in bits, so the cipher appends a 16-byte tag when encrypting and
        // expects one when decrypting.
        GCMParameterSpec parameterSpec = new GCMParameterSpec(128, nonce);
        new AtomicBoolean(false);
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, secretKeySpec, parameterSpec);
            // The AAD must be supplied before doFinal; it is authenticated but does not appear in
            // the output.
            cipher.updateAAD(aad);
            byte[] doFinal = cipher.doFinal(ciphertext);
            doFinal.getClass();
            return doFinal;
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("AES-GCM authentication failed", e);
        }
    }

    /**
     * Encrypts plaintext under key and nonce, authenticating aad, and returns the ciphertext
     * followed by the 16-byte tag, so 10 bytes in give 26 bytes out. Under GCM, each message
     * encrypted with a key needs its own nonce.
     */
    public static byte[] encryptAesGcm(byte[] key, byte[] nonce, byte[] aad, byte[] plaintext) {
        try {
            key.getClass();
            nonce.getClass();
            ComposeUiHelpers2.checkAesKeyLength(key);
            if (nonce.length == 0) {
                Errors.failArgument("AES-GCM nonce must not be empty");
                return null;
            }
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            GCMParameterSpec parameterSpec = new GCMParameterSpec(128, nonce);
            if (new AtomicBoolean(false).compareAndSet(false, true)) {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 1 is Cipher.ENCRYPT_MODE.
                cipher.init(1, secretKeySpec, parameterSpec);
                cipher.updateAAD(aad);
                byte[] doFinal = cipher.doFinal(plaintext);
                doFinal.getClass();
                return doFinal;
            }
            Errors.failState("AES-GCM nonce already used: create a new AESGCM, with a new nonce, for each message");
            return null;
        } catch (Throwable th) {
            // Checked cipher exceptions leave unwrapped through rethrow, whereas decryptAesGcm
            // wraps them in IllegalArgumentException.
            throw rethrow(th);
        }
    }

    // Opens a sealed message: derives key and nonce from the encapsulated key, then decrypts.
    public static byte[] hpkeOpen(String info, byte[] privateKey, byte[] groupContext, byte[] encryptedKey, byte[] ciphertext) {
        // The HPKE info is "MLS 1.0 " plus info, followed by groupContext, each written as a
        // length-prefixed field. hpkeSeal builds it identically, so a mismatched label or group
        // context yields a different key and nonce.
        byte[] labelBytes = StringUtils.encodeToBytes("MLS 1.0 ".concat(info));
        CborBuffer buf = new CborBuffer('\0', 3);
        buf.writeVarBytes(labelBytes);
        buf.writeVarBytes(groupContext);
        byte[] suiteId = HpkeCrypto.kemSuiteId;
        byte[] infoBytes = buf.toByteArray();
        // The GCM associated data is empty, so the label and group context are bound only through
        // the key schedule.
        byte[] aad = new byte[0];
        // Diffie-Hellman between the recipient's private key and the sender's ephemeral public
        // key, which arrives as encryptedKey.
        byte[] dh = Curve25519Exchange.sharedSecret(privateKey, encryptedKey);
        // sharedSecret holds the KEM context: encryptedKey followed by the recipient's own public
        // key, in the same order as hpkeSeal's concatenation of enc and publicKey.
        byte[] sharedSecret = ArrayUtils.concat(encryptedKey, Curve25519Exchange.publicKeyOf(privateKey));
        byte[] kemSuite = HpkeCrypto.kemSuiteId;
        // Extracts with an empty salt under the label eae_prk, then expands to 32 bytes under
        // shared_secret over the KEM context. keySchedule turns that secret and the info into an
        // AES key (first) and a nonce (second).
        byte[] prk = HpkeCrypto.labeledExtract("eae_prk", kemSuite, new byte[0], dh);
        PairValue schedule = HpkeCrypto.keySchedule(HpkeCrypto.labeledExpand(kemSuite, prk, "shared_secret", sharedSecret, 32), infoBytes);
        byte[] first = (byte[]) schedule.first;
        byte[] second = (byte[]) schedule.second;
        first.getClass();
        second.getClass();
        ComposeUiHelpers2.checkAesKeyLength(first);
        if (second.length == 0) {
            Errors.failArgument("AES-GCM nonce must not be empty");
            return null;
        }
        SecretKeySpec secretKeySpec = new SecretKeySpec(first, "AES");
        GCMParameterSpec parameterSpec = new GCMParameterSpec(128, second);
        new AtomicBoolean(false);
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Decryption mirrors decryptAesGcm, so a wrong private key, info or group context ends
            // in an IllegalArgumentException from the tag check.
            cipher.init(2, secretKeySpec, parameterSpec);
            cipher.updateAAD(aad);
            byte[] doFinal = cipher.doFinal(ciphertext);
            doFinal.getClass();
            return doFinal;
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("AES-GCM authentication failed", e);
        }
    }

    /**
     * Derives 32 bytes through expandWithLabel with an empty context; deriveSecret("x", s) equals
     * expandWithLabel(s, "x", new byte[0], 32).
     */
    public static byte[] deriveSecret(String info, byte[] secret) {
        secret.getClass();
        return expandWithLabel(secret, info, new byte[0], 32);
    }

    // Seals a message to a public key using a fresh ephemeral key pair.
    public static ByteEntry hpkeSeal(String info, byte[] publicKey, byte[] groupContext, byte[] additionalData) {
        try {
            publicKey.getClass();
            additionalData.getClass();
            byte[] labelBytes = StringUtils.encodeToBytes("MLS 1.0 ".concat(info));
            CborBuffer buf = new CborBuffer('\0', 3);
            buf.writeVarBytes(labelBytes);
            buf.writeVarBytes(groupContext);
            byte[] suiteId = HpkeCrypto.kemSuiteId;
            byte[] infoBytes = buf.toByteArray();
            byte[] aad = new byte[0];
            // A fresh ephemeral pair per call changes both the DH output and the KEM context, so
            // each sealed message gets its own key and nonce out of the schedule.
            ExchangeKeyPair ephemeral = Curve25519Exchange.newKeyPair();
            byte[] dh = Curve25519Exchange.sharedSecret(ephemeral.privateKey, publicKey);
            byte[] enc = ephemeral.publicKey;
            // The KEM context is enc followed by the recipient's publicKey, the same order
            // hpkeOpen rebuilds from encryptedKey and its private key.
            byte[] kemContext = ArrayUtils.concat(enc, publicKey);
            byte[] kemSuite = HpkeCrypto.kemSuiteId;
            byte[] prk = HpkeCrypto.labeledExtract("eae_prk", kemSuite, new byte[0], dh);
            PairValue schedule = HpkeCrypto.keySchedule(HpkeCrypto.labeledExpand(kemSuite, prk, "shared_secret", kemContext, 32), infoBytes);
            byte[] first = (byte[]) schedule.first;
            byte[] second = (byte[]) schedule.second;
            first.getClass();
            second.getClass();
            ComposeUiHelpers2.checkAesKeyLength(first);
            if (second.length == 0) {
                Errors.failArgument("AES-GCM nonce must not be empty");
                return null;
            }
            SecretKeySpec secretKeySpec = new SecretKeySpec(first, "AES");
            GCMParameterSpec parameterSpec = new GCMParameterSpec(128, second);
            if (new AtomicBoolean(false).compareAndSet(false, true)) {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(1, secretKeySpec, parameterSpec);
                cipher.updateAAD(aad);
                // additionalData is the plaintext that gets encrypted here; the GCM associated
                // data stays empty.
                byte[] doFinal = cipher.doFinal(additionalData);
                doFinal.getClass();
                // Returns the ephemeral public key together with the ciphertext, which hpkeOpen
                // takes as encryptedKey and ciphertext.
                return new ByteEntry(enc, doFinal);
            }
            Errors.failState("AES-GCM nonce already used: create a new AESGCM, with a new nonce, for each message");
            return null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Builds HKDF info from the 2-byte output length, the "MLS 1.0 "-prefixed label and the
     * context, the last two length-prefixed. Because the length is part of the info, requests for
     * different lengths use different info.
     */
    public static byte[] expandWithLabel(byte[] secret, String label, byte[] context, int length) {
        secret.getClass();
        byte[] labelBytes = StringUtils.encodeToBytes("MLS 1.0 ".concat(label));
        CborBuffer buf = new CborBuffer(labelBytes.length + 4 + context.length, 3);
        buf.writeUint16(length);
        buf.writeVarBytes(labelBytes);
        buf.writeVarBytes(context);
        return hkdfExpand(secret, buf.toByteArray(), length);
    }

    public static byte[] hkdfExpand(byte[] secret, byte[] info, int length) {
        secret.getClass();
        // 8160 is 255 blocks of 32 bytes, the most that a one-byte counter can number.
        if (length > 8160) {
            Errors.failArgument("HKDF-Expand output too long");
            return null;
        }
        // Rounds up to whole 32-byte blocks. A length of 40 gives 71 / 32 = 2 blocks and a 64-byte
        // buffer, of which the first 40 bytes are returned. A length of 0 gives zero blocks, skips
        // the loop and returns an empty array.
        int rounded = (length + 32) - 1;
        int blocks = rounded / 32;
        byte[] output = new byte[rounded / 32 * 32];
        byte[] previous = new byte[0];
        if (1 <= blocks) {
            byte[] block = previous;
            int counter = 1;
            while (true) {
                HmacEngine.DEFAULT.getClass();
                // Each block is the HMAC, keyed with secret, over the previous block, info and the
                // counter byte; the first block uses an empty previous block, and a new Mac is
                // made for each block.
                Mac mac = HexCodec.newMac(ContentHelper2.findHmacSha256(), secret);
                mac.update(block);
                mac.update(info);
                mac.update((byte) counter);
                block = mac.doFinal();
                block.getClass();
                // Block number counter lands at byte offset (counter - 1) * 32 of output.
                ArrayUtils.copyBytesInto(block, output, (counter - 1) * 32, 0, 0, 12);
                if (counter == blocks) {
                    break;
                }
                counter++;
            }
        }
        return ArrayUtils.copyOfRange(output, 0, length);
    }

    /**
     * HKDF-Extract: the HMAC keyed with salt over ikm, giving a pseudorandom key that can serve as
     * the secret for hkdfExpand or expandWithLabel.
     */
    public static byte[] hkdfExtract(byte[] salt, byte[] ikm) {
        salt.getClass();
        ikm.getClass();
        sharedLock.getClass();
        HmacEngine.DEFAULT.getClass();
        Mac mac = HexCodec.newMac(ContentHelper2.findHmacSha256(), salt);
        mac.update(ikm);
        byte[] doFinal = mac.doFinal();
        doFinal.getClass();
        return doFinal;
    }

    /**
     * Produces the bytes that signMessage signs and verifySignature checks: the "MLS 1.0
     * "-prefixed label and data, each length-prefixed, so the same data under another label gives
     * a different message.
     */
    public static byte[] encodeLabel(String label, byte[] data) {
        byte[] labelBytes = StringUtils.encodeToBytes("MLS 1.0 ".concat(label));
        CborBuffer buf = new CborBuffer(labelBytes.length + 6 + data.length, 3);
        buf.writeVarBytes(labelBytes);
        buf.writeVarBytes(data);
        return buf.toByteArray();
    }

    /**
     * Unlike encodeLabel, this adds no "MLS 1.0 " prefix; label and value are length-prefixed and
     * the whole encoding is hashed with HashUtil.hash.
     */
    public static byte[] encodeHashedLabel(String label, byte[] value) {
        value.getClass();
        byte[] labelBytes = StringUtils.encodeToBytes(label);
        CborBuffer buf = new CborBuffer(labelBytes.length + 2 + value.length, 3);
        buf.writeVarBytes(labelBytes);
        buf.writeVarBytes(value);
        return HashUtil.hash(buf.toByteArray());
    }

    // Signs the labeled content; the private key is the seed followed by the public key.
    public static byte[] signMessage(String label, byte[] privateKey, byte[] content) {
        privateKey.getClass();
        byte[] msg = encodeLabel(label, content);
        // Only the first 32 bytes, the seed, are read; the public half goes unused because A is
        // recomputed from the scalar below.
        if (privateKey.length == 64) {
            byte[][] nonceInput = new byte[2][];
            byte[] seed = ArrayUtils.copyOfRange(privateKey, 0, 32);
            // clampScalar yields at least 64 bytes from the seed: the first half becomes the
            // secret scalar s, and the second becomes the prefix that makes the nonce
            // deterministic.
            byte[] clamped = CryptoCborUtils.clampScalar(seed);
            byte[] s = ArrayUtils.copyOfRange(clamped, 0, 32);
            byte[] prefix = ArrayUtils.copyOfRange(clamped, 32, 64);
            nonceInput[0] = prefix;
            nonceInput[1] = msg;
            // x, y and z are R's own coordinate arrays, so encoding them after each
            // scalarMultiplyBase reads that call's result: first A = s·B, later R = r·B.
            ExtendedPoint R = new ExtendedPoint(1);
            EdwardsMath.scalarMultiplyBase(R, s);
            long[] x = R.x;
            long[] y = R.y;
            long[] z = R.z;
            byte[] encodePoint = EdwardsMath.encode(x, y, z);
            // r is the hash of prefix and msg, reduced mod the group order, so the same key and
            // message always give the same nonce and the same signature.
            byte[] digest = CryptoCborUtils.hashConcat(nonceInput);
            byte[] reducedDigest = CryptoCborUtils.reduceBytes(digest);
            EdwardsMath.scalarMultiplyBase(R, reducedDigest);
            byte[] R_bytes = EdwardsMath.encode(x, y, z);
            // Clears the point once both encodings are taken, since it held multiples of secret
            // scalars.
            R.clear();
            // k is the reduced hash of R, A and msg; verifySignature recomputes it from the
            // signature's R, the given public key and the same labeled message.
            byte[] hramDigest = CryptoCborUtils.hashConcat(R_bytes, encodePoint, msg);
            byte[] k = CryptoCborUtils.reduceBytes(hramDigest);
            byte[] signature = new byte[64];
            // The signature is laid out as R in bytes 0 to 31 and S in bytes 32 to 63.
            ArrayUtils.copyBytesInto(R_bytes, signature, 0, 0, 0, 12);
            // a holds the unreduced result as 64 byte-sized limbs: r fills the low 32, and each
            // product k[row]·s[col] adds into limb row + col. No limb can exceed 255 + 32·255·255
            // = 2,081,055, far within a long.
            long[] a = new long[64];
            for (int i = 0; i < 32; i++) {
                a[i] = reducedDigest[i] & 255;
            }
            // S = r + k * s, reduced below
            for (int row = 0; row < 32; row++) {
                for (int col = 0; col < 32; col++) {
                    a[row + col] += (long) ((k[row] & 255) * (s[col] & 255));
                }
            }
            byte[] reducedSig = CryptoCborUtils.reduceScalar(a);
            ArrayUtils.copyBytesInto(reducedSig, signature, 32, 0, 0, 12);
            // Wipes the seed, the scalar, the prefix and the nonce material once the signature is
            // built.
            Arrays.fill(seed, 0, seed.length, (byte) 0);
            Arrays.fill(clamped, 0, clamped.length, (byte) 0);
            Arrays.fill(s, 0, s.length, (byte) 0);
            Arrays.fill(prefix, 0, prefix.length, (byte) 0);
            Arrays.fill(digest, 0, digest.length, (byte) 0);
            Arrays.fill(reducedDigest, 0, 32, (byte) 0);
            return signature;
        }
        // A private key of any length other than 64 is refused.
        Errors.failArgument("Private key must be 64 bytes (seed + public)");
        return null;
    }

    /**
     * Checks an R || S signature over encodeLabel(label, content) by computing S·B − k·A and
     * comparing it with R. Wrong lengths, a non-canonical S, or undecodable or small-order points
     * return false; a null signature throws.
     */
    public static boolean verifySignature(String label, byte[] publicKey, byte[] content, byte[] signature) {
        signature.getClass();
        byte[] msg = encodeLabel(label, content);
        if (publicKey.length != 32 || signature.length != 64) {
            return false;
        }
        byte[] R_bytes = ArrayUtils.copyOfRange(signature, 0, 32);
        byte[] S_bytes = ArrayUtils.copyOfRange(signature, 32, 64);
        // S must be strictly below the group order
        int i = 31;
        while (i >= 0) {
            long sByte = S_bytes[i] & 255;
            long orderByte = CryptoCborUtils.CURVE_ORDER_BYTES[i];
            if (sByte < orderByte) {
                break;
            }
            if (sByte > orderByte) {
                return false;
            }
            i--;
        }
        if (i < 0) {
            return false;
        }
        ExtendedPoint minusPointA = EdwardsMath.decode(publicKey);
        // Public keys and R values of small order are refused.
        if (minusPointA == null || EdwardsMath.isSmallOrder(minusPointA)) {
            return false;
        }
        ExtendedPoint rPoint = EdwardsMath.decode(R_bytes);
        if (rPoint == null || EdwardsMath.isSmallOrder(rPoint)) {
            return false;
        }
        byte[] hramDigest = CryptoCborUtils.hashConcat(R_bytes, publicKey, msg);
        byte[] k = CryptoCborUtils.reduceBytes(hramDigest);
        int[] constants = FieldMath.CONSTANTS;
        long[] negX = minusPointA.x;
        long[] zero = FieldMath.ZERO;
        // Negating x and t in place turns A into −A, so the loop below adds k·(−A) alongside S·B.
        FieldMath.subtract(negX, zero, negX);
        long[] negT = minusPointA.t;
        FieldMath.subtract(negT, zero, negT);
        long[] checkP = new long[10];
        long[] checkQ = new long[10];
        long[] checkR = new long[10];
        int[] nafK = EdwardsMath.slidingWindow(k);
        int[] nafS = EdwardsMath.slidingWindow(S_bytes);
        PrecomputedPoint[] baseTable = (PrecomputedPoint[]) EdwardsMath.BASE_TABLE.getValue();
        ExtendedPoint[] minusATable = new ExtendedPoint[8];
        for (int n = 0; n < 8; n++) {
            minusATable[n] = new ExtendedPoint(0);
        }
        InFlightSet ge = new InFlightSet(2);
        ExtendedPoint me = new ExtendedPoint(1);
        ExtendedPoint one = new ExtendedPoint(1);
        EdwardsMath.copyPoint(minusATable[0], minusPointA);
        // ge becomes 2·(−A), is converted into one, and is added to each previous entry, so
        // minusATable[n] holds (2n+1)·(−A): 1, 3, 5, up to 15 times −A.
        EdwardsMath.doubleExtended(ge, minusPointA);
        EdwardsMath.toExtended(ge, one);
        int n = 1;
        while (n < 8) {
            ExtendedPoint prev = minusATable[n - 1];
            prev.getClass();
            EdwardsMath.addCoordinates(ge, one, prev.x, prev.y, prev.t, prev.z, false);
            EdwardsMath.toExtended(ge, me);
            EdwardsMath.copyPoint(minusATable[n], me);
            n++;
        }
        // checkP, checkQ and checkR start as the identity (0 : 1 : 1) in projective coordinates.
        Arrays.fill(checkP, 0, 10, 0L);
        long[] fieldOne = FieldMath.ONE;
        ArrayUtils.copyLongsInto(fieldOne, checkQ, 0, 14);
        ArrayUtils.copyLongsInto(fieldOne, checkR, 0, 14);
        // Skips the leading positions where both digit arrays are zero, so the loop starts at the
        // highest nonzero digit.
        int sBit = 255;
        while (sBit >= 0 && nafK[sBit] == 0 && nafS[sBit] == 0) {
            sBit--;
        }
        while (sBit >= 0) {
            EdwardsMath.doubleProjective(ge, checkP, checkQ, checkR);
            // Sliding-window digits are odd, so digit d uses table index |d| / 2: d = 5 adds
            // 5·(−A) from index 2, and d = −5 subtracts that same entry.
            int kd = nafK[sBit];
            if (kd > 0) {
                EdwardsMath.toExtended(ge, me);
                ExtendedPoint entry = minusATable[kd / 2];
                entry.getClass();
                EdwardsMath.addCoordinates(ge, me, entry.x, entry.y, entry.t, entry.z, false);
            } else if (kd < 0) {
                EdwardsMath.toExtended(ge, me);
                ExtendedPoint entry = minusATable[(-kd) / 2];
                entry.getClass();
                EdwardsMath.addCoordinates(ge, me, entry.x, entry.y, entry.t, entry.z, true);
            }
            int sd = nafS[sBit];
            if (sd > 0) {
                EdwardsMath.toExtended(ge, me);
                // Base-point digits use BASE_TABLE in the same way, with negative digits
                // subtracting the entry.
                EdwardsMath.addPrecomputed(ge, me, baseTable[sd / 2]);
            } else if (sd < 0) {
                EdwardsMath.toExtended(ge, me);
                PrecomputedPoint baseEntry = baseTable[(-sd) / 2];
                baseEntry.getClass();
                EdwardsMath.addCoordinates(ge, me, baseEntry.x, baseEntry.y, baseEntry.t, null, true);
            }
            int[] constants2 = FieldMath.CONSTANTS;
            // Converts the completed point in ge back to projective form: X = x·t, Y = y·z, Z =
            // z·t.
            long[] px = (long[]) ge.x;
            long[] pt = (long[]) ge.t;
            FieldMath.multiply(checkP, px, pt);
            long[] py = (long[]) ge.y;
            long[] pz = (long[]) ge.z;
            FieldMath.multiply(checkQ, py, pz);
            FieldMath.multiply(checkR, pz, pt);
            sBit--;
        }
        // The signature is valid only if the result encodes to exactly the signature's R bytes.
        return Arrays.equals(EdwardsMath.encode(checkP, checkQ, checkR), R_bytes);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The RuntimeException return type only lets callers write throw rethrow(th); the
        // unchecked cast to T lets th propagate as its own type, unwrapped.
        throw (T) th;
    }
}
