// The Tor client's connection state (DispatchTask2 kind 22 compares TorClient's state with CONNECTED).
package unnamed;

public enum TorState {
    CONNECTED
}
