package unnamed;

import kotlin.jvm.functions.Function2;

/** WalletViewModel's suspend block for one wallet id (ActionDispatcher kind 28); its body is not in the tree. */
public final class WalletAction implements Function2 {
    public final WalletViewModel viewModel;
    public final String walletId;
    public final int kind;

    public WalletAction(WalletViewModel viewModel, String walletId, kotlin.coroutines.Continuation completion, int kind) {
        this.viewModel = viewModel;
        this.walletId = walletId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("WalletAction " + kind + ": body not in the tree");
    }
}
