package unnamed;

/** A file class of the app whose composables DeferredInvoker 3 and 4 re-invoke; nothing in the tree builds those restarts: bodies not in the tree. */
public final class ScreenRenderer {
    private ScreenRenderer() {
    }

    public static void renderWallet(WalletViewModel viewModel, java.util.List items, boolean enabled, ActionCallback onAction, Composer composer, int changed) {
        throw new UnsupportedOperationException("ScreenRenderer.renderWallet: body not in the tree");
    }

    public static void renderPage(PageInfo page, boolean enabled, ActionCallback onAction, ActionCallback callback, Composer composer, int changed) {
        throw new UnsupportedOperationException("ScreenRenderer.renderPage: body not in the tree");
    }
}
