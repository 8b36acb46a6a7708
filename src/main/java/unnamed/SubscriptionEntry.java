package unnamed;

import java.util.List;
import java.util.Map;

/** A subscription split into requests: its request keys, and for each key the number of filters it carried. */
public final class SubscriptionEntry {
    public final List keys;
    public final Map positions;

    public SubscriptionEntry(List keys, Map positions) {
        this.keys = keys;
        this.positions = positions;
    }
}
