package unnamed;

/**
 * RelayListContent's lookup button: the relays the typed key's relay list (NIP-65) names and the editor does not know yet
 * join the chosen relays (RelayEditing.importFromKey); the field clears, or shows why nothing came.
 */
public final class ProfileLookupAction implements ActionCallback {
    public final ChatViewModel profiles;
    public final String key;
    public final java.util.Set knownKeys;
    public final MutableState error;
    public final MutableState relayUrls;
    public final MutableState labels;
    public final MutableState input;

    public ProfileLookupAction(ChatViewModel profiles, String key, java.util.Set knownKeys, MutableState error, MutableState relayUrls, MutableState labels, MutableState input) {
        this.profiles = profiles;
        this.key = key;
        this.knownKeys = knownKeys;
        this.error = error;
        this.relayUrls = relayUrls;
        this.labels = labels;
        this.input = input;
    }

    @Override
    public Object b() {
        RelayEditing.importFromKey(profiles, key, knownKeys, error, relayUrls, labels, input);
        return kotlin.Unit.INSTANCE;
    }
}
