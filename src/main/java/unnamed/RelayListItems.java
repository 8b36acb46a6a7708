package unnamed;

/** RelayListContent's lazy relay list content, which nothing in the tree builds: body not in the tree. */
public final class RelayListItems implements ActionHandler2 {
    public RelayListItems(int kind, java.util.List relays, MutableState relayUrls) {
    }

    @Override
    public Object invoke(Object scope) {
        throw new UnsupportedOperationException("RelayListItems: body not in the tree");
    }
}
