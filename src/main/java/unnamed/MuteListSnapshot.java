package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * A mute list as its screen reads it (ComposeHelpers.renderMuteList): the public entries (the list
 * event's tags), and every muted pubkey and word, public and private. MuteListSyncer's MuteState is one.
 */
public abstract class MuteListSnapshot {
    public final List tags;

    protected MuteListSnapshot(List tags) {
        this.tags = tags;
    }

    public abstract Collection pubkeys();

    public abstract Collection words();
}
