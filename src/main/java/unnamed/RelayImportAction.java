package unnamed;

/** RelayListContent's import button: every relay of the picked account's list joins the chosen relays. */
public final class RelayImportAction implements ActionCallback {
    public final java.util.List relays;
    public final MutableState relayUrls;

    public RelayImportAction(java.util.List relays, MutableState relayUrls, int kind) {
        this.relays = relays;
        this.relayUrls = relayUrls;
    }

    @Override
    public Object b() {
        relayUrls.setValue(RelayEditing.withAll((java.util.List) relayUrls.getValue(), relays));
        return kotlin.Unit.INSTANCE;
    }
}
