package unnamed;

/**
 * A file class of the app whose composables DeferredInvoker 3 and 4 re-invoke. renderPage is the wallet's request row
 * (the invoice, its pay and copy actions); renderWallet's body is not in the tree.
 */
public final class ScreenRenderer {
    private ScreenRenderer() {
    }

    public static void renderWallet(WalletViewModel viewModel, java.util.List items, boolean enabled, ActionCallback onAction, Composer composer, int changed) {
        throw new UnsupportedOperationException("ScreenRenderer.renderWallet: body not in the tree");
    }

    /** A payment request: its invoice (shortened), the pay action (off while it is being paid) and the copy action. */
    public static void renderPage(PageInfo page, boolean enabled, ActionCallback onAction, ActionCallback callback, Composer composer, int changed) {
        qr1 content = (qr1) composer;
        HomeContent.text(content, CashuUtils.abbreviate(page.id));
        standin.material.Material.button(content, onAction, bk3.f, enabled, 0L, standin.compose.KeyLabels.text("renderPage.pay"));
        HomeContent.button(content, UiStrings.copyLabel.resolve(), callback::invoke);
    }
}
