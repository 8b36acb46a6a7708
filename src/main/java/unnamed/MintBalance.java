package unnamed;

/** A mint's balance (wallet_proofs summed by mint); the sum comes first. */
public final class MintBalance {
    public final long amount;
    public final String mint;

    public MintBalance(long amount, String mint) {
        this.amount = amount;
        this.mint = mint;
    }
}
