package unnamed;

import java.util.List;

/** Makes signed MLS leaf nodes. */
public final class LeafNodes {
    /** A KeyPackage leaf is valid from a day ago for 90 days (RFC 9420 leaves the span to the application). */
    public static final long LIFETIME_SECONDS = 90L * 24 * 3600;

    private LeafNodes() {
    }

    public static Capabilities capabilities(Object suite, Capabilities capabilities) {
        return capabilities;
    }

    /**
     * A leaf signed with signingKey (64-byte Ed25519 key): key-package leaves carry a lifetime
     * (now - 1 day .. now + LIFETIME_SECONDS when none is given), commit leaves the parent hash;
     * update and commit leaves are signed for groupId and leafIndex. The trailing mask is the
     * Kotlin defaults mask of the builder's calls (the nulls it passes are the defaults).
     */
    public static LeafNode create(byte[] encryptionKey, byte[] signatureKey, byte[] identity, LeafNodeSource source,
                                  byte[] signingKey, Lifetime lifetime, byte[] parentHash, byte[] groupId,
                                  Capabilities capabilities, List extensions, Integer leafIndex, int mask) {
        if (source == LeafNodeSource.KEY_PACKAGE && lifetime == null) {
            long now = System.currentTimeMillis() / 1000;
            lifetime = new Lifetime(now - 24 * 3600, now + LIFETIME_SECONDS);
        }
        Credential credential = Credential.basic(identity);
        LeafKey unsigned = new LeafKey(encryptionKey, signatureKey, credential, capabilities, source, lifetime, parentHash, extensions, new byte[0]);
        byte[] signature = MlsSignatures.signWithLabel("LeafNodeTBS", signingKey, unsigned.toBeSigned(groupId, leafIndex));
        return new LeafNode(new LeafKey(encryptionKey, signatureKey, credential, capabilities, source, lifetime, parentHash, extensions, signature));
    }

    public static boolean verify(LeafNode leaf, byte[] groupId, Integer leafIndex) {
        return MlsSignatures.verifyWithLabel("LeafNodeTBS", leaf.signatureKey, leaf.toBeSigned(groupId, leafIndex), leaf.signature);
    }
}
