/*
 * Holds the secrets and keys of one MLS epoch. The constructor computes all nine derived values at
 * once, each by KeySchedule.deriveSecret over the epoch secret with its own label, so an object is
 * complete as soon as it exists.
 */
package unnamed;

/** The secrets of one epoch (RFC 9420 8, table 4): all but the joiner and welcome secrets come from the epoch secret. */
public final class EpochSecrets {
    public final byte[] joinerSecret;
    public final byte[] welcomeSecret;
    public final byte[] epochSecret;
    public final byte[] senderDataSecret;
    public final byte[] encryptionSecret;
    public final byte[] exporterSecret;
    public final byte[] externalSecret;
    public final byte[] confirmationKey;
    public final byte[] membershipKey;
    public final byte[] resumptionPsk;
    public final byte[] epochAuthenticator;
    /** The init secret of the next epoch. */
    public final byte[] initSecret;

    /**
     * The three arrays passed in are stored by reference, not copied; changing them afterwards
     * changes these fields.
     */
    public EpochSecrets(byte[] joinerSecret, byte[] welcomeSecret, byte[] epochSecret) {
        this.joinerSecret = joinerSecret;
        this.welcomeSecret = welcomeSecret;
        this.epochSecret = epochSecret;
        // Each derivation reads only epochSecret and uses a distinct label, so the nine lines can
        // run in any order and no two give the same input.
        this.senderDataSecret = KeySchedule.deriveSecret(epochSecret, "sender data");
        this.encryptionSecret = KeySchedule.deriveSecret(epochSecret, "encryption");
        this.exporterSecret = KeySchedule.deriveSecret(epochSecret, "exporter");
        this.externalSecret = KeySchedule.deriveSecret(epochSecret, "external");
        this.confirmationKey = KeySchedule.deriveSecret(epochSecret, "confirm");
        this.membershipKey = KeySchedule.deriveSecret(epochSecret, "membership");
        this.resumptionPsk = KeySchedule.deriveSecret(epochSecret, "resumption");
        this.epochAuthenticator = KeySchedule.deriveSecret(epochSecret, "authentication");
        this.initSecret = KeySchedule.deriveSecret(epochSecret, "init");
    }
}
