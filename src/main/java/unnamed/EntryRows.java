package unnamed;

/** A file class of the app whose composable renderEntry DeferredInvoker 0 re-invokes; nothing in the tree builds that restart: body not in the tree. */
public final class EntryRows {
    private EntryRows() {
    }

    public static void renderEntry(boolean enabled, String text, ActionCallback onAction, ActionCallback callback, Composer composer, int changed) {
        throw new UnsupportedOperationException("EntryRows.renderEntry: body not in the tree");
    }
}
