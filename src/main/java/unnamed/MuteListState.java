package unnamed;

import java.util.Collections;
import java.util.Set;

/** The muted pubkeys as the mute toggle reads them (MuteStateHolder.state). */
public final class MuteListState {
    public static final MuteListState EMPTY = new MuteListState(Collections.emptySet());

    public final Set<String> pubkeys;

    public MuteListState(Set<String> pubkeys) {
        this.pubkeys = pubkeys;
    }

    /** Whether the pubkey is muted (compared in lower case). */
    public boolean contains(String pubkey) {
        return pubkey != null && pubkeys.contains(pubkey.toLowerCase(java.util.Locale.ROOT));
    }
}
