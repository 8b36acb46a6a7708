package unnamed;

/** RelayListContent's profile lookup button action, which nothing in the tree builds: body not in the tree. */
public final class ProfileLookupAction implements ActionCallback {
    public ProfileLookupAction(ChatViewModel profiles, String key, java.util.Set knownKeys, MutableState error, MutableState relayUrls, MutableState labels, MutableState input) {
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("ProfileLookupAction: body not in the tree");
    }
}
