/*
 * Tests NIP-44 v2 on Robolectric's JCA providers. Conversation keys agree from either side, and a
 * given nonce yields a fixed payload. Random nonces round-trip long multi-byte text, and padding
 * follows the standard's table. Tampered or malformed payloads raise Nip44Exception with the
 * expected error text.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** NIP-44 v2 as the gift wraps and call-signal wraps use it, on the Android host (its JCA providers). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class Nip44Test {
    private static final byte[] SEC1 = HexUtils.decode("0000000000000000000000000000000000000000000000000000000000000001");
    private static final byte[] SEC2 = HexUtils.decode("0000000000000000000000000000000000000000000000000000000000000002");

    private static byte[] pub(byte[] secret) {
        return HexUtils.decode(Keys.publicKeyOf(secret));
    }

    /** The specification's first published vector; either side derives the key and reads the payload. */
    @Test
    public void matchesSpecificationVector() throws Exception {
        byte[] key = Nip44.conversationKey(SEC1, pub(SEC2));
        assertEquals("c41c775356fd92eadc63ff5a0dc1da211b268cbea22316767095b2871ea1412d", HexUtils.encode(key));
        // ECDH is symmetric, so swapping which side supplies the secret and which the public key
        // gives the same conversation key.
        assertArrayEquals(key, Nip44.conversationKey(SEC2, pub(SEC1)));
        // Passing the nonce explicitly makes the payload deterministic, so it can be compared
        // whole.
        String payload = Nip44.encrypt("a", key, HexUtils.decode("0000000000000000000000000000000000000000000000000000000000000001"));
        assertEquals("AgAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAABee0G5VSK0/9YypIObAtDKfYEAjD35uVkHyB0F4DwrcNaCXlCWZKaArsGrY6M9wnuTMxWfp1RTN9Xga8no+kF5Vsb", payload);
        assertEquals("a", Nip44.decrypt(payload, Nip44.conversationKey(SEC2, pub(SEC1))));
    }

    /** A fresh nonce each time; a long multi-byte text comes back whole. */
    @Test
    public void roundTripsWithRandomNonce() throws Exception {
        byte[] key = Encryption.conversationKey(Keys.newPrivateKey(), pub(SEC2));
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 300; i++) {
            // Each round is 17 UTF-8 bytes (3+3+3+1+3+4, the last a surrogate pair), so the 300
            // rounds make 5100 bytes, which pad to 5 × 1024 = 5120.
            text.append("表ポあA鷗𠀀");
        }
        String payload = Encryption.encrypt(text.toString(), key);
        assertEquals(text.toString(), Nip44.decrypt(payload, key));
    }

    @Test
    public void padsToTheSpecifiedLengths() {
        // Up to 256 bytes the step is 32, so 100 rounds up to 128. Above 256 the step is an eighth
        // of the next power of two, so 400 has a step of 512 / 8 = 64 and rounds up to 448.
        int[][] cases = {{1, 32}, {32, 32}, {33, 64}, {65, 96}, {100, 128}, {200, 224}, {250, 256}, {320, 320}, {383, 384}, {400, 448}, {515, 640}, {900, 1024}, {65535, 65536}};
        for (int[] c : cases) {
            assertEquals("length " + c[0], c[1], Nip44.paddedLength(c[0]));
        }
    }

    @Test
    public void refusesChangedCiphertextAndUnknownVersions() throws Exception {
        byte[] key = Nip44.conversationKey(SEC1, pub(SEC2));
        String payload = Nip44.encrypt("hello", key);
        char[] chars = payload.toCharArray();
        // Character 60 encodes byte 45, which lies inside the ciphertext after the version byte
        // and 32-byte nonce, so the layout stays valid and only the MAC check fails.
        chars[60] = chars[60] == 'A' ? 'B' : 'A';
        assertError("invalid MAC", () -> Nip44.decrypt(new String(chars), key));
        // A leading '#' marks a payload version the decoder does not read.
        assertError("unknown version", () -> Nip44.decodePayload("#" + payload.substring(1)));
        // 100 characters fall short of the 132 that the smallest payload takes, so the size is
        // refused before any decoding.
        assertError("invalid payload size", () -> Nip44.decodePayload(payload.substring(0, 100)));
    }

    private interface Call {
        void run() throws Exception;
    }

    private static void assertError(String error, Call call) throws Exception {
        try {
            call.run();
            fail("expected " + error);
        } catch (Nip44Exception e) {
            assertEquals(error, e.getError());
        }
    }
}
