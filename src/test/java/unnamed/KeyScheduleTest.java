/*
 * Recomputes the MLS key schedule independently with the JDK's HMAC-SHA256 and compares each value
 * with what KeySchedule returns. hmac is both HKDF-Extract (salt as HMAC key) and the PRF inside
 * expand, and expandWithLabel builds the KDFLabel info that expand consumes. The tests chain these
 * helpers along the epoch derivation and compare every secret KeySchedule produces. bytes gives
 * deterministic inputs so any mismatch reproduces.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;

/**
 * The MLS key schedule (RFC 9420 section 8) for suite 0x0001, checked against the RFC's
 * definitions computed here with the JDK's HMAC-SHA256 (RFC 5869 HKDF written out).
 */
public class KeyScheduleTest {
    /**
     * HKDF-Extract(salt, ikm) is HMAC(salt, ikm), so callers pass the salt first, as in hmac(init,
     * commit) and hmac(joiner, psk).
     */
    private static byte[] hmac(byte[] key, byte[] data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(data);
    }

    /**
     * HKDF-Expand: T(1) = HMAC(prk, info || 1), then T(i) = HMAC(prk, T(i-1) || info || i),
     * concatenated until at least length bytes exist. With SHA-256 each block is 32 bytes, so
     * length 16 or 32 takes one block.
     */
    private static byte[] expand(byte[] prk, byte[] info, int length) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] t = new byte[0];
        for (int i = 1; out.size() < length; i++) {
            ByteArrayOutputStream block = new ByteArrayOutputStream();
            block.write(t);
            block.write(info);
            // write(int) keeps only the low 8 bits, so the counter is a single byte, as HKDF
            // defines it.
            block.write(i);
            t = hmac(prk, block.toByteArray());
            out.write(t);
        }
        // Drops the surplus of the last block, e.g. 32 bytes cut to 16 for a 16-byte request.
        return Arrays.copyOf(out.toByteArray(), length);
    }

    /** KDFLabel: uint16 length, opaque label<V> = "MLS 1.0 " + label, opaque context<V> (one-byte varints here). */
    private static byte[] expandWithLabel(byte[] secret, String label, byte[] context, int length) throws Exception {
        byte[] fullLabel = ("MLS 1.0 " + label).getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream info = new ByteArrayOutputStream();
        // Big-endian uint16 length: 16 becomes 0x00 0x10 and 32 becomes 0x00 0x20.
        info.write(length >> 8);
        info.write(length);
        // A one-byte length prefix matches the MLS varint only for lengths 0 to 63. The longest
        // full label here ("MLS 1.0 authentication", 22 bytes) and the 61-byte group context both
        // fit.
        info.write(fullLabel.length);
        info.write(fullLabel);
        info.write(context.length);
        info.write(context);
        return expand(secret, info.toByteArray(), length);
    }

    private static byte[] bytes(int seed, int length) {
        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) {
            // The cast wraps to a byte, so seed 3 gives 3, 10, 17, … and runs past 255 wrap
            // around.
            out[i] = (byte) (seed + i * 7);
        }
        return out;
    }

    @Test
    public void expandWithLabelEncodesTheKdfLabel() throws Exception {
        byte[] secret = bytes(3, 32);
        byte[] context = bytes(9, 20);
        // The first check uses a non-empty context and a 16-byte output. The second shows
        // DeriveSecret is ExpandWithLabel with an empty context and the 32-byte hash length.
        assertArrayEquals(expandWithLabel(secret, "key", context, 16), KeySchedule.expandWithLabel(secret, "key", context, 16));
        assertArrayEquals(expandWithLabel(secret, "welcome", new byte[0], 32), KeySchedule.deriveSecret(secret, "welcome"));
    }

    /** init/commit secrets -> joiner -> (psk) -> epoch -> derived secrets and the next init secret. */
    @Test
    public void deriveFollowsTheEpochDiagram() throws Exception {
        byte[] groupContext = bytes(40, 61);
        byte[] init = bytes(1, 32);
        byte[] commit = bytes(2, 32);
        byte[] psk = new byte[32];

        // Extract with the init secret as salt and the commit secret as input, then expand with
        // the group context.
        byte[] joiner = expandWithLabel(hmac(init, commit), "joiner", groupContext, 32);
        // The member secret is extracted with the joiner secret as salt and the PSK secret as
        // input.
        byte[] member = hmac(joiner, psk);
        byte[] epoch = expandWithLabel(member, "epoch", groupContext, 32);

        EpochSecrets secrets = new KeySchedule(groupContext).derive(init, commit, psk);
        assertArrayEquals(joiner, secrets.joinerSecret);
        assertArrayEquals(expandWithLabel(member, "welcome", new byte[0], 32), secrets.welcomeSecret);
        assertArrayEquals(epoch, secrets.epochSecret);
        assertArrayEquals(expandWithLabel(epoch, "encryption", new byte[0], 32), secrets.encryptionSecret);
        assertArrayEquals(expandWithLabel(epoch, "exporter", new byte[0], 32), secrets.exporterSecret);
        assertArrayEquals(expandWithLabel(epoch, "sender data", new byte[0], 32), secrets.senderDataSecret);
        assertArrayEquals(expandWithLabel(epoch, "confirm", new byte[0], 32), secrets.confirmationKey);
        assertArrayEquals(expandWithLabel(epoch, "membership", new byte[0], 32), secrets.membershipKey);
        assertArrayEquals(expandWithLabel(epoch, "authentication", new byte[0], 32), secrets.epochAuthenticator);
        assertArrayEquals(expandWithLabel(epoch, "init", new byte[0], 32), secrets.initSecret);

        // A joiner holding only the joiner secret (from a Welcome) reaches the same epoch.
        EpochSecrets joined = new KeySchedule(groupContext).fromJoiner(secrets.joinerSecret, psk);
        // fromJoiner starts from the joiner secret alone, without the init or commit secrets, and
        // must still land on the same epoch secret.
        assertArrayEquals(secrets.epochSecret, joined.epochSecret);
        // Another group context gives another epoch.
        byte[] otherContext = groupContext.clone();
        // Flipping one bit of the context must change the epoch secret, because the context enters
        // both the joiner and epoch expansions.
        otherContext[0] ^= 1;
        assertFalse(Arrays.equals(secrets.epochSecret, new KeySchedule(otherContext).derive(init, commit, psk).epochSecret));
    }

    /** MLS-Exporter(label, context, L) = ExpandWithLabel(DeriveSecret(exporter_secret, label), "exported", Hash(context), L). */
    @Test
    public void exporterHashesItsContext() throws Exception {
        byte[] exporterSecret = bytes(77, 32);
        byte[] context = "group-event".getBytes(StandardCharsets.UTF_8);
        // Two steps, as in the exporter definition: DeriveSecret(exporter secret, "marmot"), then
        // ExpandWithLabel under "exported" with the SHA-256 digest of the context as its context.
        byte[] expected = expandWithLabel(expandWithLabel(exporterSecret, "marmot", new byte[0], 32), "exported",
                MessageDigest.getInstance("SHA-256").digest(context), 32);
        assertArrayEquals(expected, KeySchedule.export(exporterSecret, "marmot", context, 32));
        // Only the lengths are checked here: a 16-byte key and a 12-byte nonce.
        assertEquals(16, KeySchedule.welcomeKey(exporterSecret).length);
        assertEquals(12, KeySchedule.welcomeNonce(exporterSecret).length);
    }
}
