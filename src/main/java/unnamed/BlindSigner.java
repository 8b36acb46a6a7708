/*
 * Implements the Cashu blind-signature steps on secp256k1. blindMessage maps the secret to a curve
 * point with hashToCurve, adds the blinding factor's public key, and returns the compressed sum as
 * lowercase hex together with the factor. blindRandom draws random factors until one passes
 * secKeyVerify. unblindSignature subtracts the mint key multiplied by the factor from the blinded
 * signature, so the factor used for blinding must be kept for unblinding.
 */
package unnamed;

import fr.ellerio.secp256k1.Secp256k1;

import java.util.Arrays;

public final class BlindSigner {
    public static final byte[] DOMAIN_SEPARATOR = CollectionUtil.toBytes("Secp256k1_HashToCurve_Cashu_");

    public static StateSealer blindMessage(byte[] secret, byte[] blindingFactor) {
        Secp256k1.Companion secp = Secp256k1.Companion;
        // A factor that secKeyVerify rejects ends in Errors.fail with the invalid blinding factor
        // message instead of producing a point.
        if (secp.secKeyVerify(blindingFactor)) {
            byte[] blinded = secp.pubKeyCompress(secp.pubKeyCombine(new byte[][]{secp.pubkeyParse(hashToCurve(secret)),
                    secp.pubkeyCreate(blindingFactor)}));
            StringBuilder builder = new StringBuilder(blinded.length * 2);
            int length = blinded.length;
            byte b;
            // high nibble appended here, low nibble appended by the update step
            for (int i = 0; i < length; i = StringHelpers.appendCharAt("0123456789abcdef", b & 0xf, builder, i, 1)) {
                b = blinded[i];
                builder.append("0123456789abcdef".charAt((b & 0xff) >>> 4));
            }
            return new StateSealer(builder.toString(), blindingFactor);
        }
        Errors.fail("invalid blinding factor");
        return null;
    }

    public static StateSealer blindRandom(byte[] secret) {
        while (true) {
            byte[] randomBytes = ByteArrays.randomBytes(32);
            if (Secp256k1.Companion.secKeyVerify(randomBytes)) {
                return blindMessage(secret, randomBytes);
            }
            // Rejected candidate bytes are zeroed before the next draw. The accepted factor is
            // passed on unchanged.
            Arrays.fill(randomBytes, 0, randomBytes.length, (byte) 0);
        }
    }

    public static byte[] hashToCurve(byte[] message) {
        byte[] hash = ByteArrays.sha256(new byte[][]{ArrayUtils.concatBytes(DOMAIN_SEPARATOR, message)});
        // The buffer is the 32 hash bytes followed by a 4-byte little-endian counter, so counter 1
        // writes 01 00 00 00 into bytes 32 to 35.
        byte[] buffer = new byte[36];
        ArrayUtils.copyInto(0, 0, 32, hash, buffer);
        for (int i = 0; i < 65536; i++) {
            buffer[32] = (byte) (i & 0xff);
            buffer[33] = (byte) (i >>> 8 & 0xff);
            buffer[34] = (byte) (i >>> 16 & 0xff);
            buffer[35] = (byte) (i >>> 24 & 0xff);
            byte[] point = new byte[33];
            // Prefix 2 turns the 32 hash bytes into a compressed point encoding. The first counter
            // whose encoding pubkeyParse accepts is returned, and rejected encodings are skipped
            // through the caught exception.
            point[0] = 2;
            ArrayUtils.copyInto(1, 0, 32, ByteArrays.sha256(new byte[][]{buffer}), point);
            try {
                Secp256k1.Companion.pubkeyParse(point);
                return point;
            } catch (Exception ignored) {
            }
        }
        Errors.failCheck("hash_to_curve found no valid point");
        return null;
    }

    public static String unblindSignature(byte[] blindingFactor, String blindedSignature, String mintKey) {
        byte[][] points = new byte[2][];
        Secp256k1.Companion secp = Secp256k1.Companion;
        // Computes blindedSignature minus factor times mintKey: the mint key is tweak-multiplied
        // by the factor, negated, and combined with the parsed blinded signature.
        byte[] tweaked = secp.pubKeyTweakMul(secp.pubkeyParse(Layout2.hexToBytes(mintKey)), blindingFactor);
        points[0] = secp.pubkeyParse(Layout2.hexToBytes(blindedSignature));
        points[1] = secp.pubKeyNegate(tweaked);
        return Layout2.bytesToHex(secp.pubKeyCompress(secp.pubKeyCombine(points)));
    }

    /** The callers' spellings: blind = blindMessage, subtractTweakedKey = unblindSignature, domainSeparator = DOMAIN_SEPARATOR. */
    public static final byte[] domainSeparator = DOMAIN_SEPARATOR;

    public static StateSealer blind(byte[] secret, byte[] blindingFactor) {
        return blindMessage(secret, blindingFactor);
    }

    public static String subtractTweakedKey(byte[] blindingFactor, String blindedSignature, String mintKey) {
        return unblindSignature(blindingFactor, blindedSignature, mintKey);
    }
}
