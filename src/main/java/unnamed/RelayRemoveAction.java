package unnamed;

/** RelayListContent's chip remove action: the relay leaves the list of relay URLs (as StateUpdateTask kind 0 removes a string). */
public final class RelayRemoveAction implements ActionCallback {
    private final String relay;
    private final MutableState relayUrls;

    public RelayRemoveAction(String relay, MutableState relayUrls, int kind) {
        this.relay = relay;
        this.relayUrls = relayUrls;
    }

    @Override
    public Object invoke() {
        relayUrls.setValue(CollectionsKt2.minus((java.util.List) relayUrls.getValue(), relay));
        return kotlin.Unit.INSTANCE;
    }
}
