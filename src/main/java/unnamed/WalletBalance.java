package unnamed;

/** The balance WalletBalanceSection.WalletBalanceLine shows (ComposableLambda2 kind 5 passes it on; no members are read in the tree). */
public final class WalletBalance {
}
