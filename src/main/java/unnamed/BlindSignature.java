package unnamed;

/** A mint's blind signature (NUT-00 BlindSignature: amount, keyset id, C_). */
public final class BlindSignature {
    public final long amount;
    public final String id;
    public final String keysetId;
    public final String signature;

    /** Serializer form: seen has bit 1 amount, 2 id, 4 C_; all three are required. */
    public BlindSignature(int seen, long amount, String id, String signature) {
        if ((seen & 7) != 7) {
            java.util.ArrayList<String> missing = new java.util.ArrayList<>();
            if ((seen & 1) == 0) missing.add("amount");
            if ((seen & 2) == 0) missing.add("id");
            if ((seen & 4) == 0) missing.add("C_");
            throw new kotlinx.serialization.MissingFieldException(missing, "dev.ixvedex.app.cashu.BlindSignature");
        }
        this.amount = amount;
        this.id = id;
        this.keysetId = id;
        this.signature = signature;
    }

    public BlindSignature(long amount, String id, String signature) {
        this(7, amount, id, signature);
    }

    @Override
    public String toString() {
        return "BlindSignature(amount=" + amount + ", id=" + id + ", C_=" + signature + ")";
    }
}
