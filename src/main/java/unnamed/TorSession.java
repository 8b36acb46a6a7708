package unnamed;

import java.util.function.Function;
import kotlinx.coroutines.sync.Semaphore;

/**
 * The network settings' session as the custom-proxy action (EventHandler kind 10) reads it: the settings state, the
 * reducer that takes each new settings value, the Tor client they go to, and the permit released after an update.
 */
public class TorSession {
    public final StateHolder stateFlow;
    public final Function<Object, Object> stateReducer;
    public final TorClient torClient;
    public final Semaphore release;

    public TorSession(StateHolder stateFlow, Function<Object, Object> stateReducer, TorClient torClient, Semaphore release) {
        this.stateFlow = stateFlow;
        this.stateReducer = stateReducer;
        this.torClient = torClient;
        this.release = release;
    }
}
