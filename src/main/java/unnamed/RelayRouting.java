package unnamed;

import java.util.Set;

/**
 * The kinds the pool routes by relay mode: a DELIVERY relay is asked only for deliveryKinds, and an
 * INBOX relay gets the inboxKinds events that p-tag one of its pubkeys. Both are the gift-wrapped
 * kinds the app sends to a person: kind 1059 (NIP-59 wraps of DMs) and kind 21059 (call signals).
 */
public final class RelayRouting {
    public static final Set<Integer> deliveryKinds = Set.of(1059, 21059);
    public static final Set<Integer> inboxKinds = Set.of(1059, 21059);

    private RelayRouting() {
    }
}
