package unnamed;

/** A file class of the app whose composable renderIdRow DeferredInvoker 2 re-invokes; nothing in the tree builds that restart: body not in the tree. */
public final class IdRows {
    private IdRows() {
    }

    public static void renderIdRow(Id id, boolean enabled, String text, ActionCallback onAction, Composer composer, int changed) {
        throw new UnsupportedOperationException("IdRows.renderIdRow: body not in the tree");
    }
}
