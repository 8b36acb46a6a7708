package unnamed;

/** RelayListContent's relay import button icon, which nothing in the tree builds: body not in the tree. */
public final class RelayImportContent implements uq1 {
    public RelayImportContent(int kind, java.util.List relays) {
    }

    @Override
    public Object g(Object composer, Object changed) {
        throw new UnsupportedOperationException("RelayImportContent: body not in the tree");
    }
}
