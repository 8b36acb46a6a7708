package unnamed;

/** The picker menu's header composable (CallScreenContent 4), which nothing in the tree builds: body not in the tree. */
public final class MenuHeaders {
    private MenuHeaders() {
    }

    public static void header(MenuHeader header, Object modifier, Object composer, int changed) {
        throw new UnsupportedOperationException("MenuHeaders.header: body not in the tree");
    }
}
