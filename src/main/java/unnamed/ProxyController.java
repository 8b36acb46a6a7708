// The network settings screen's controller: the settings state (and its writable form), their store, the Tor client and service.
package unnamed;

public class ProxyController {
    public final StateHolder settings;
    public final StateHolder mutableSettings;
    public final Store store;
    public final TorClient torClient;
    public final TorService torService;

    public ProxyController(StateHolder settings, Store store, TorClient torClient, TorService torService) {
        this.settings = settings;
        this.mutableSettings = settings;
        this.store = store;
        this.torClient = torClient;
        this.torService = torService;
    }

    /** Where the settings are saved. */
    public interface Store {
        void save(NetworkSettings settings);
    }
}
