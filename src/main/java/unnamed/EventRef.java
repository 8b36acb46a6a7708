package unnamed;

/**
 * A Cashu proof as the token codec reads and writes it (NUT-00: amount, keyset id, secret, C and an
 * optional witness). Every proof object is a {@link Proof} (the name the blinding and the nutzap
 * code use), which extends this class.
 */
public class EventRef {
    public final long amount;
    public final String keysetId;
    public final String secret;
    public final String cPoint;
    public final String witness;
    /** The proof selection's spellings (ZipFsUtil): keyId = the keyset id; id = what tells proofs apart, the secret. */
    public final String keyId;
    public final String id;

    public EventRef(long amount, String keysetId, String secret, String cPoint, String witness) {
        this.amount = amount;
        this.keysetId = keysetId;
        this.secret = secret;
        this.cPoint = cPoint;
        this.witness = witness;
        this.keyId = keysetId;
        this.id = secret;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EventRef)) return false;
        EventRef o = (EventRef) other;
        return amount == o.amount && keysetId.equals(o.keysetId) && secret.equals(o.secret)
                && cPoint.equals(o.cPoint) && java.util.Objects.equals(witness, o.witness);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(amount, keysetId, secret, cPoint, witness);
    }

    @Override
    public String toString() {
        return "Proof(amount=" + amount + ", id=" + keysetId + ", secret=" + secret + ", C=" + cPoint + ", witness=" + witness + ")";
    }
}
