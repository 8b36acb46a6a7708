package unnamed;

/** WalletContentComposable's button under the connected address (kind 0: context and address), which nothing in the tree builds: body not in the tree. */
public final class LinkAction implements ActionCallback {
    public LinkAction(android.content.Context context, String address, int kind) {
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("LinkAction: body not in the tree");
    }
}
