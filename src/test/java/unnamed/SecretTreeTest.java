package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * The secret tree (RFC 9420 section 9) as the tree's RatchetState derives it from an epoch's
 * encryption secret: the leaf secrets down the tree, the application ratchet, out-of-order
 * generations and replays.
 */
public class SecretTreeTest {
    private static byte[] uint32(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    /** tree_node[child] = ExpandWithLabel(tree_node[parent], "tree", "left"/"right", Nh). */
    private static byte[] child(byte[] secret, String side) {
        return KeySchedule.expandWithLabel(secret, "tree", side.getBytes(), 32);
    }

    @Test
    public void derivesLeafRatchetsFromTheEncryptionSecret() {
        byte[] root = Digests.hash("encryption secret".getBytes());
        // Four leaves: root node 3, leaf 2 is node 4 = right(3) then left(5).
        byte[] leaf2 = child(child(root, "right"), "left");
        byte[] application = KeySchedule.expandWithLabel(leaf2, "application", new byte[0], 32);
        byte[] next = KeySchedule.expandWithLabel(application, "secret", uint32(0), 32);

        RatchetState tree = new SecretTree(4, root);
        MessageKeys generation1 = tree.getMessageKey(2, 1);
        assertArrayEquals(KeySchedule.expandWithLabel(next, "key", uint32(1), 16), generation1.key);
        assertArrayEquals(KeySchedule.expandWithLabel(next, "nonce", uint32(1), 12), generation1.nonce);
        // Generation 0 was skipped and stays available once, out of order.
        assertArrayEquals(KeySchedule.expandWithLabel(application, "key", uint32(0), 16), tree.getMessageKey(2, 0).key);
        assertEquals(2, tree.getChain(2).applicationGeneration);

        // Another leaf's secrets are still derivable after leaf 2 took its branch.
        byte[] leaf0 = child(child(root, "left"), "left");
        byte[] handshake = KeySchedule.expandWithLabel(leaf0, "handshake", new byte[0], 32);
        assertArrayEquals(KeySchedule.expandWithLabel(handshake, "key", uint32(0), 16), tree.advanceChain(0).key);
    }

    @Test
    public void refusesReplayedGenerations() {
        RatchetState tree = new SecretTree(2, Digests.hash("epoch".getBytes()));
        tree.getMessageKey(1, 0);
        tree.getMessageKey(1, 3);
        tree.getMessageKey(1, 1);
        for (int generation : new int[]{0, 1, 3}) {
            try {
                tree.getMessageKey(1, generation);
                fail("generation " + generation + " accepted twice");
            } catch (GenerationException expected) {
            }
        }
        // A jump over the cap is refused without moving the chain.
        try {
            tree.getMessageKey(1, 4 + 4097);
            fail("jump accepted");
        } catch (IllegalArgumentException expected) {
        }
        tree.getMessageKey(1, 4);
    }
}
