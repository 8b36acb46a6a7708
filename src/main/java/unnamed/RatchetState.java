/*
 * Keeps a sparse secret tree and one pair of ratchets per sender. Node secrets start with only the
 * root. getChain derives a sender's leaf secret on first use by walking down from the deepest
 * stored ancestor: it removes each secret it consumes and stores the secrets of siblings that lie
 * off the path. The leaf secret then splits into a handshake chain and an application chain, which
 * live in chainStates. getMessageKey advances the application chain, allowing out-of-order
 * generations through skippedKeys and rejecting replays through consumedGenerations. advanceChain
 * steps the handshake chain strictly in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * Secret-tree state: node secrets are stored sparsely, and each sender's handshake and
 * application ratchets are derived from its leaf secret on first use.
 */
public class RatchetState {
    /**
     * Number of leaves. getChain uses it to rebuild the root index, and the constructor uses it to
     * place the first secret.
     */
    public final int leafCount;
    /** Per-sender current ratchet state. */
    public final LinkedHashMap chainStates;
    /** Generations already consumed per sender (for replay detection). */
    public final LinkedHashMap consumedGenerations;
    public final LinkedHashMap chains;
    /** Skipped chain secrets for out-of-order delivery, keyed by (sender, generation). */
    public final LinkedHashMap skippedKeys;
    public final LinkedHashMap pendingSecrets;
    /** Sparse storage of secret tree node secrets, keyed by node index. */
    public final LinkedHashMap treeSecrets;

    public RatchetState(int leafCount, byte[] rootSecret) {
        this.leafCount = leafCount;
        chainStates = new LinkedHashMap<>();
        consumedGenerations = new LinkedHashMap<>();
        chains = new LinkedHashMap<>();
        skippedKeys = new LinkedHashMap<>();
        pendingSecrets = new LinkedHashMap<>();
        LinkedHashMap map = new LinkedHashMap<>();
        // An empty root secret leaves treeSecrets empty. getChain can then derive no leaf and
        // reports through Errors.error.
        if (rootSecret.length != 0) {
            // Root node index: 2^ceil(log2(leafCount)) - 1
            int rootIndex = 0;
            if (leafCount > 1) {
                // The local copy of leafCount is shifted down here, but the field was already
                // assigned, so it keeps the original. Example: 4 is a power of two, shifting gives
                // 2, and (1<<2)-1 = 3. 5 is not, so 2+1 = 3 and the root is 7. A count of 0 or 1
                // gives root 0.
                if ((leafCount - 1 & leafCount) == 0) {
                    while (leafCount > 1) {
                        leafCount >>= 1;
                        rootIndex++;
                    }
                } else {
                    while (leafCount > 1) {
                        leafCount >>= 1;
                        rootIndex++;
                    }
                    rootIndex++;
                }
                rootIndex = (1 << rootIndex) - 1;
            }
            map.put(rootIndex, rootSecret);
        }
        treeSecrets = map;
    }

    /**
     * Both outputs come from the same chain secret with different labels and the 4-byte generation
     * as context: a 16-byte key and a 12-byte nonce.
     */
    public static MessageKeys deriveMessageKeys(int generation, byte[] chainSecret) {
        byte[] generationBytes = intToBytes(generation);
        byte[] key = KeySchedule.expandWithLabel(chainSecret, "key", generationBytes, 16);
        byte[] nonce = KeySchedule.expandWithLabel(chainSecret, "nonce", generationBytes, 12);
        return new MessageKeys(key, nonce, generation);
    }

    /**
     * Big-endian encoding. Example: 258 becomes {0, 0, 1, 2}.
     */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    /**
     * The order matters. The skipped-key cache is checked first, so older generations can still be
     * opened. The chain only moves forward after the gap and replay checks pass, and the stored
     * state ends at generation + 1.
     */
    public final MessageKeys getMessageKey(int senderLeaf, int generation) {
        // Check for a key skipped earlier (out-of-order delivery)
        LeafGeneration skippedKey = new LeafGeneration(senderLeaf, generation);
        Map skippedKeys = this.skippedKeys;
        // Removing the entry means each skipped secret can serve only once. The
        // consumed-generation check also rejects a repeat.
        byte[] skippedSecret = (byte[]) skippedKeys.remove(skippedKey);
        LinkedHashMap consumedGenerations = this.consumedGenerations;
        if (skippedSecret != null) {
            Integer sender = senderLeaf;
            Object consumed = consumedGenerations.get(sender);
            if (consumed == null) {
                consumed = new LinkedHashSet<>();
                consumedGenerations.put(sender, consumed);
            }
            Set consumedSet = (Set) consumed;
            if (consumedSet.contains(generation)) {
                throw new GenerationException(Texts.join("Replay detected: generation ", generation, " from sender ", senderLeaf, " already consumed"));
            }
            consumedSet.add(generation);
            return deriveMessageKeys(generation, skippedSecret);
        }
        ChainState current = getChain(senderLeaf);
        int nextGeneration = current.applicationGeneration;
        // A generation behind the chain that has no cached skipped secret cannot be rebuilt.
        // Example: current 5 and request 3 throws.
        if (generation < nextGeneration) {
            throw new GenerationException(Texts.join("Generation ", generation, " already consumed (current: ", nextGeneration, ")"));
        }
        int distance = generation - nextGeneration;
        // Limits how many ratchet steps one request can force. Example: next 0 and request 4096 is
        // allowed, while request 4097 throws.
        if (distance > 4096) {
            String message = Outline.startBuilder("Application generation jump too large: ", distance, " steps (cap 4096); sender ", senderLeaf, " from ")
                    .append(nextGeneration).append(" to ").append(generation).toString();
            throw new IllegalArgumentException(message);
        }
        Integer sender = senderLeaf;
        Object consumed = consumedGenerations.get(sender);
        if (consumed == null) {
            consumed = new LinkedHashSet<>();
            consumedGenerations.put(sender, consumed);
        }
        Set consumedSet = (Set) consumed;
        if (consumedSet.contains(generation)) {
            throw new GenerationException(Texts.join("Replay detected: generation ", generation, " from sender ", senderLeaf, " already consumed"));
        }
        consumedSet.add(generation);
        // Once a sender has more than 1000 recorded generations, those below the chain's position
        // before this request are dropped. The check at the top of the gap test still refuses them
        // unless a skipped secret remains.
        if (consumedSet.size() > 1000) {
            Iterator iterator = ((Iterable) consumedSet).iterator();
            while (iterator.hasNext()) {
                if (((Integer) iterator.next()).intValue() < nextGeneration) {
                    iterator.remove();
                }
            }
        }
        byte[] chainSecret = current.applicationSecret;
        // Each generation passed over stores its chain secret for later out-of-order use, but only
        // while the cache holds fewer than 1000 entries. Example: from next 2 to request 4, the
        // secrets for 2 and 3 are cached and chainSecret ends at generation 4.
        for (; nextGeneration < generation; nextGeneration++) {
            LeafGeneration key = new LeafGeneration(senderLeaf, nextGeneration);
            if (skippedKeys.size() < 1000) {
                skippedKeys.put(key, chainSecret);
            }
            chainSecret = KeySchedule.expandWithLabel(chainSecret, "secret", intToBytes(nextGeneration), 32);
        }
        MessageKeys result = deriveMessageKeys(generation, chainSecret);
        // The stored application chain moves to the secret and number of generation + 1, so the
        // next in-order request starts there.
        byte[] advancedSecret = KeySchedule.expandWithLabel(chainSecret, "secret", intToBytes(generation), 32);
        ChainState advanced = ChainState.copy$default(current, null, 0, advancedSecret, generation + 1, 3);
        chainStates.put(sender, advanced);
        return result;
    }

    /**
     * Returns the sender's cached chain state, or derives and caches it. Returns null when the
     * tree can no longer produce this leaf.
     */
    public final ChainState getChain(int senderLeaf) {
        Integer sender = senderLeaf;
        LinkedHashMap chainStates = this.chainStates;
        Object state = chainStates.get(sender);
        if (state == null) {
            // Leaves sit at even node indices
            int leafNode = senderLeaf * 2;
            Integer leafKey = leafNode;
            Map treeSecrets = this.treeSecrets;
            // A leaf whose secret was stored as a sibling by an earlier derivation is used
            // directly. Its entry is removed so it is consumed only once.
            byte[] secret = (byte[]) treeSecrets.remove(leafKey);
            if (secret == null) {
                // Recomputes the same root index the constructor used, from the leafCount field.
                int count = this.leafCount;
                int rootIndex;
                if (count <= 1) {
                    rootIndex = 0;
                } else {
                    int depth;
                    if ((count - 1 & count) == 0) {
                        depth = 0;
                        while (count > 1) {
                            count >>= 1;
                            depth++;
                        }
                    } else {
                        int floorDepth = 0;
                        while (count > 1) {
                            count >>= 1;
                            floorDepth++;
                        }
                        depth = floorDepth + 1;
                    }
                    rootIndex = (1 << depth) - 1;
                }
                // Walk from the root down to the leaf
                ArrayList path = CollectionUtil.arrayListOf(new Integer[]{rootIndex});
                while (((Number) CollectionsKt2.last(path)).intValue() != leafNode) {
                    int node = ((Number) CollectionsKt2.last(path)).intValue();
                    int childMask;
                    // level counts the node's trailing one bits, which gives its height. The left
                    // child flips bit level-1, and the right child XORs with 3 shifted by level-1.
                    // Example: root 3 with leaf node 4 gives right child 3^6 = 5, then left child
                    // 5^1 = 4, so the path is [3, 5, 4].
                    if (leafNode < node) {
                        int level;
                        if (node % 2 == 0) {
                            level = 0;
                        } else {
                            level = 0;
                            int bits = node;
                            while (bits % 2 == 1) {
                                bits >>= 1;
                                level++;
                            }
                        }
                        // An even node that is not the target means the leaf lies outside the
                        // tree. A warning is logged and null is returned.
                        if (level <= 0) {
                            Errors.warn("Leaves have no children");
                            return null;
                        }
                        level--;
                        childMask = 1 << level;
                    } else {
                        int level;
                        if (node % 2 == 0) {
                            level = 0;
                        } else {
                            level = 0;
                            int bits = node;
                            while (bits % 2 == 1) {
                                bits >>= 1;
                                level++;
                            }
                        }
                        if (level <= 0) {
                            Errors.warn("Leaves have no children");
                            return null;
                        }
                        level--;
                        childMask = 3 << level;
                    }
                    path.add(Integer.valueOf(node ^ childMask));
                }
                // Deepest node on the path whose secret is still stored
                ListIterator iterator = path.listIterator(path.size());
                int knownIndex;
                while (true) {
                    if (!iterator.hasPrevious()) {
                        knownIndex = -1;
                        break;
                    }
                    if (treeSecrets.containsKey(((Number) iterator.previous()).intValue())) {
                        // previous() has already stepped past the matching node, so nextIndex() is
                        // that node's position in path.
                        knownIndex = iterator.nextIndex();
                        break;
                    }
                }
                if (knownIndex < 0) {
                    Errors.error(Outline.joinInt(senderLeaf, "No secret-tree node secret left to derive leaf "));
                    return null;
                }
                // The ancestor's secret is consumed here, and only its children's secrets remain
                // stored afterwards.
                secret = (byte[]) treeSecrets.remove(path.get(knownIndex));
                int lastIndex = path.size() - 1;
                // Derive downward to the leaf, storing each sibling's secret for later leaves
                while (knownIndex < lastIndex) {
                    int node = ((Number) path.get(knownIndex)).intValue();
                    byte[] leftSecret = KeySchedule.expandWithLabel(secret, "tree", TextBytes.encode("left"), 32);
                    secret = KeySchedule.expandWithLabel(secret, "tree", TextBytes.encode("right"), 32);
                    knownIndex++;
                    // The node on the path keeps being derived, and its off-path sibling is
                    // stored. Example: only root 3 is stored and the path is [3, 5, 4]. This
                    // stores node 1, then node 6, and ends with leaf 4's secret, leaving
                    // treeSecrets holding 1 and 6.
                    if (((Number) path.get(knownIndex)).intValue() == HashUtils.leftChild(node)) {
                        treeSecrets.put(HashUtils.rightChild(node), secret);
                        secret = leftSecret;
                    } else {
                        treeSecrets.put(HashUtils.leftChild(node), leftSecret);
                    }
                }
            }
            // The leaf secret itself is not kept. Both chains start at generation 0, with empty
            // context.
            byte[] handshakeSecret = KeySchedule.expandWithLabel(secret, "handshake", new byte[0], 32);
            byte[] applicationSecret = KeySchedule.expandWithLabel(secret, "application", new byte[0], 32);
            state = new ChainState(handshakeSecret, 0, applicationSecret, 0);
            chainStates.put(sender, state);
        }
        return (ChainState) state;
    }

    /**
     * Returns keys for the current handshake generation, then stores the next secret and
     * generation + 1. Each call therefore yields the next handshake generation, with no skipping
     * and no replay bookkeeping.
     */
    public final MessageKeys advanceChain(int senderLeaf) {
        ChainState current = getChain(senderLeaf);
        byte[] handshakeSecret = current.handshakeSecret;
        int generation = current.handshakeGeneration;
        MessageKeys result = deriveMessageKeys(generation, handshakeSecret);
        byte[] advancedSecret = KeySchedule.expandWithLabel(handshakeSecret, "secret", intToBytes(generation), 32);
        Integer sender = senderLeaf;
        ChainState advanced = ChainState.copy$default(current, advancedSecret, generation + 1, null, 0, 12);
        this.chainStates.put(sender, advanced);
        return result;
    }
}
