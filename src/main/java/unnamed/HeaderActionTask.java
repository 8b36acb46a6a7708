package unnamed;

/** The click action of ComposeLambda's header button (kind 0: view model, text, pending and items states, onAction), which nothing in the tree builds: body not in the tree. */
public final class HeaderActionTask implements ActionCallback {
    public HeaderActionTask(ChatViewModel viewModel, String text, vm3 pendingState, vm3 itemsState, fq1 onAction, int kind) {
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("HeaderActionTask: body not in the tree");
    }
}
