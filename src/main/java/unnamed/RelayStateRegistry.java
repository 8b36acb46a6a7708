/*
 * An interface for looking up relay states by URL, adding one when it is absent, and viewing all
 * relays as a map.
 */
package unnamed;

import java.util.Map;

public interface RelayStateRegistry {
    RelayState getOrAddRelay(String url, Clock openConnection);

    boolean contains(Object obj);

    Map getRelays();

    Object getRelayState(String url);
}
