/*
 * Holds one Cashu proof as an immutable record of its amount, secret, mint, keyset id, C value and
 * token event id, all set once by the constructor.
 */
package unnamed;

/** A row of `wallet_proofs` (dev.ixvedex.app.data.db.WalletProofEntity): one Cashu proof. */
public final class ProofRecord {
    public final long amount;
    public final String secret;
    public final String tokenEventId;
    public final String mint;
    public final String keysetId;
    public final String c;

    public ProofRecord(long amount, String secret, String tokenEventId, String mint, String keysetId, String c) {
        this.amount = amount;
        this.secret = secret;
        this.tokenEventId = tokenEventId;
        this.mint = mint;
        this.keysetId = keysetId;
        this.c = c;
    }
}
