package unnamed;

import java.util.List;
import java.util.Set;

/** What RelayPool.fetchWithRelays gathered: the events, and the relays whose request finished. */
public final class FetchResult {
    public final List<NostrEvent2> events;
    public final Set<String> finished;

    public FetchResult(List<NostrEvent2> events, Set<String> finished) {
        this.events = events;
        this.finished = finished;
    }
}
