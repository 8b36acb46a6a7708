package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.spec.NamedParameterSpec;
import java.util.Arrays;
import org.junit.Test;

/** Ed25519 points on the Curve25519 field, as the MLS signature keys use them. */
public class CurveOpsTest {
    /** The public key of a seed is its clamped SHA-512 half times the base point; the JDK's Ed25519 (SunEC) agrees. */
    @Test
    public void derivesTheRfc8032PublicKey() throws Exception {
        byte[] seed = new byte[32];
        new SecureRandom().nextBytes(seed);
        KeyPairGenerator generator = KeyPairGenerator.getInstance("Ed25519", "SunEC");
        generator.initialize(NamedParameterSpec.ED25519, new SecureRandom() {
            @Override
            public void nextBytes(byte[] bytes) {
                System.arraycopy(seed, 0, bytes, 0, bytes.length);
            }
        });
        KeyPair pair = generator.generateKeyPair();
        byte[] encoded = pair.getPublic().getEncoded();
        byte[] expected = Arrays.copyOfRange(encoded, encoded.length - 32, encoded.length);

        byte[] scalar = Arrays.copyOf(MessageDigest.getInstance("SHA-512").digest(seed), 32);
        scalar[0] &= (byte) 248;
        scalar[31] &= 63;
        scalar[31] |= 64;
        ExtendedPoint point = new ExtendedPoint(1);
        CurveOps.scalarMult(point, scalar);
        byte[] publicKey = CurveOps.encodePoint(point.x, point.y, point.z);
        assertArrayEquals(expected, publicKey);

        ExtendedPoint decoded = CurveOps.decodePoint(publicKey);
        assertArrayEquals(publicKey, CurveOps.encodePoint(decoded.x, decoded.y, decoded.z));
        assertFalse(CurveOps.isSmallOrder(decoded));
    }

    @Test
    public void flagsSmallOrderAndRefusesNonCanonicalPoints() {
        byte[] identity = new byte[32];
        identity[0] = 1;
        assertTrue(CurveOps.isSmallOrder(CurveOps.decodePoint(identity)));
        // y = p + 1 is not reduced, so it is refused although it would stand for y = 1.
        byte[] unreduced = new byte[32];
        Arrays.fill(unreduced, (byte) 0xff);
        unreduced[0] = (byte) 0xee;
        unreduced[31] = 0x7f;
        assertNull(CurveOps.decodePoint(unreduced));
    }
}
