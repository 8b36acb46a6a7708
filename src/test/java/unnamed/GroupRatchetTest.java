/*
 * Checks GroupRatchet.ratchetForward: a zero-step call returns the same array, two steps match a
 * fixed digest and equal two single steps, and a negative count or a 16-byte key throws
 * IllegalStateException with a fixed message.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

/** The classic groups' epoch keys step forward by HKDF-SHA256 (extract with the ratchet label, expand "next"). */
public class GroupRatchetTest {
    /**
     * Builds a fresh key holding bytes 0 through 31, so each call gets its own array and the
     * expected digest stays reproducible.
     */
    private static byte[] key() {
        byte[] key = new byte[32];
        for (int i = 0; i < 32; i++) {
            key[i] = (byte) i;
        }
        return key;
    }

    @Test
    public void stepsForwardByHkdf() {
        byte[] key = key();
        // assertSame checks identity: zero steps must return the input array itself.
        assertSame(key, GroupRatchet.ratchetForward(0, key));
        // Two steps, computed independently with Python's hmac module.
        assertEquals("529e6c71da73e36a0d78b82a287944faff8cc6ee4e6b4391ec15c456684ec538",
                HexUtils.encode(GroupRatchet.ratchetForward(2, key)));
        // Two single steps chained must give the same bytes as one two-step call.
        assertArrayEquals(GroupRatchet.ratchetForward(2, key), GroupRatchet.ratchetForward(1, GroupRatchet.ratchetForward(1, key)));
    }

    @Test
    public void refusesBackwardStepsAndShortKeys() {
        try {
            GroupRatchet.ratchetForward(-1, key());
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("cannot ratchet backwards", expected.getMessage());
        }
        try {
            // The count of 1 is valid, so only the 16-byte key length can cause this throw.
            GroupRatchet.ratchetForward(1, new byte[16]);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("group key must be 32 bytes", expected.getMessage());
        }
    }
}
