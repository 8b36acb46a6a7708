package unnamed;

/** The wallet's balance line (ComposableLambda2 kind 5 restarts it); its body is not in the tree: shows its own key. */
public final class WalletBalanceSection {
    private WalletBalanceSection() {
    }

    public static void WalletBalanceLine(String label, WalletBalance balance, fq1 onSend, fq1 onReceive, qr1 composer, int changed) {
        km5.b("WalletBalanceSection.WalletBalanceLine", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null,
                composer, 0, 0, 0);
    }
}
