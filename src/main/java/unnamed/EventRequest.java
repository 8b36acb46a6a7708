package unnamed;

import java.util.List;

/** A NIP-60 wallet (kind 17375 content): the wallet's private key (P2PK, may be null) and its mints. */
public final class EventRequest {
    public final String privkey;
    public final List mints;

    public EventRequest(String privkey, List mints) {
        mints.getClass();
        this.privkey = privkey;
        this.mints = mints;
    }
}
