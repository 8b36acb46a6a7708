package unnamed;

/** RelayListContent's relay import button action, which nothing in the tree builds: body not in the tree. */
public final class RelayImportAction implements ActionCallback {
    public RelayImportAction(java.util.List relays, MutableState relayUrls, int kind) {
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("RelayImportAction: body not in the tree");
    }
}
