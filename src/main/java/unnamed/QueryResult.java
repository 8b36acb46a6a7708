package unnamed;

import java.util.List;
import java.util.Set;

/**
 * What one query over a set of relays (RelayConnector) gathered: the events, the relays that sent
 * EOSE, those that closed the subscription or failed, and those that did neither in time.
 */
public final class QueryResult {
    public final List<NostrEvent2> events;
    public final Set<String> eoseRelays;
    public final Set<String> failedRelays;
    public final Set<String> timedOutRelays;
    /** The relays that answered in full (sent EOSE), as ProfileSearch names them. */
    public final Set<String> respondedRelays;

    public QueryResult(List<NostrEvent2> events, Set<String> eoseRelays, Set<String> failedRelays, Set<String> timedOutRelays) {
        this.events = events;
        this.eoseRelays = eoseRelays;
        this.failedRelays = failedRelays;
        this.timedOutRelays = timedOutRelays;
        this.respondedRelays = eoseRelays;
    }
}
