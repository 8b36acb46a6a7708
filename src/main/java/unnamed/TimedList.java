package unnamed;

import java.util.List;

/**
 * A list paired with a long timestamp. The constructor stores the list reference as given and
 * checks neither value.
 */
public final class TimedList {
    public final List items;
    public final long timestamp;
    public TimedList(List items, long timestamp) {
        this.items = items;
        this.timestamp = timestamp;
    }

    /** WebxdcMessenger's names: the peer's relays and when they expire (epoch ms). */
    public final List<String> getRelays() {
        return this.items;
    }

    public final long getExpiresAt() {
        return this.timestamp;
    }
}
