package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * The MLS key schedule (RFC 9420 section 8) for cipher suite 0x0001 (HKDF-SHA256, Nh = 32):
 * from the previous epoch's init secret, the commit secret and the PSK secret to the joiner,
 * welcome and epoch secrets and the secrets derived from the epoch secret. Built over the
 * serialized GroupContext of the new epoch.
 */
public final class KeySchedule {
    public static final int HASH_LENGTH = 32;
    public static final String LABEL_PREFIX = "MLS 1.0 ";

    private final byte[] groupContext;

    public KeySchedule(byte[] groupContext) {
        this.groupContext = groupContext;
    }

    /** ExpandWithLabel: HKDF-Expand(secret, KDFLabel{uint16 length, "MLS 1.0 " + label, context}, length). */
    public static byte[] expandWithLabel(byte[] secret, String label, byte[] context, int length) {
        CborBuffer info = new CborBuffer('\0', 3);
        info.writeUint16(length);
        info.writeVarBytes((LABEL_PREFIX + label).getBytes(StandardCharsets.UTF_8));
        info.writeVarBytes(context);
        return Hkdf.expand(secret, info.toByteArray(), length);
    }

    /** DeriveSecret(secret, label) = ExpandWithLabel(secret, label, "", Nh). */
    public static byte[] deriveSecret(byte[] secret, String label) {
        return expandWithLabel(secret, label, new byte[0], HASH_LENGTH);
    }

    public static byte[] extract(byte[] salt, byte[] ikm) {
        return Hkdf.extract(salt, ikm);
    }

    /** A new epoch from the previous init secret and this epoch's commit and PSK secrets (zeros when absent). */
    public EpochSecrets derive(byte[] initSecret, byte[] commitSecret, byte[] pskSecret) {
        byte[] joinerSecret = expandWithLabel(extract(initSecret, commitSecret), "joiner", groupContext, HASH_LENGTH);
        return fromJoiner(joinerSecret, pskSecret);
    }

    /** The epoch a Welcome's joiner secret opens (the joiner never knows the commit secret). */
    public EpochSecrets fromJoiner(byte[] joinerSecret, byte[] pskSecret) {
        byte[] member = extract(joinerSecret, pskSecret == null ? new byte[HASH_LENGTH] : pskSecret);
        byte[] welcomeSecret = deriveSecret(member, "welcome");
        byte[] epochSecret = expandWithLabel(member, "epoch", groupContext, HASH_LENGTH);
        return new EpochSecrets(joinerSecret, welcomeSecret, epochSecret);
    }

    /** The welcome secret's AEAD key and nonce (RFC 9420 12.4.3.1), for the GroupInfo of a Welcome. */
    public static byte[] welcomeKey(byte[] welcomeSecret) {
        return expandWithLabel(welcomeSecret, "key", new byte[0], 16);
    }

    public static byte[] welcomeNonce(byte[] welcomeSecret) {
        return expandWithLabel(welcomeSecret, "nonce", new byte[0], 12);
    }

    /** MLS-Exporter(label, context, length) = ExpandWithLabel(DeriveSecret(exporter_secret, label), "exported", Hash(context), length). */
    public static byte[] export(byte[] exporterSecret, String label, byte[] context, int length) {
        return expandWithLabel(deriveSecret(exporterSecret, label), "exported", Digests.hash(context), length);
    }
}
