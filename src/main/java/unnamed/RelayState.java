package unnamed;

/** The relay link states under the name RelayConnector reads them by (the constants of ConnectionState). */
public class RelayState extends ConnectionState {
    protected RelayState() {
    }
}
