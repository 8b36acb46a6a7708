package unnamed;

/**
 * Immutable holder for a single SourceEntry.
 */
public final class SourceHolder {

    public final SourceEntry source;

    // The call-participant role of this merged class (ComposeUiHelpers' member rows,
    // ParticipantListContent, ComposableLambda5): the pubkey (a, id), whether it is this device's
    // user (b), whether it is an admin (c), and whether it is speaking (d).
    public final String a;
    public final String id;
    public final String pubkey;
    public final boolean b;
    public final boolean isMe;
    public final boolean c;
    public final boolean isAdmin;
    public final boolean d;
    /** TaskCallback 11/12's names for b (this device's user) and d (speaking), and the muted flag (no constructor sets it: GroupCallSection's participants do). */
    public final boolean self;
    public final boolean speaking;
    public boolean muted;
    /** The flag LambdaDispatcher's last kind draws as the accent icon (another role of the merged name; nothing in the tree sets it). */
    public boolean filled;

    public SourceHolder(SourceEntry source) {
        this.source = source;
        this.a = this.id = this.pubkey = null;
        this.b = this.isMe = this.self = false;
        this.c = this.isAdmin = false;
        this.d = this.speaking = false;
    }

    public SourceHolder(String pubkey, boolean isMe, boolean isAdmin, boolean speaking) {
        this.source = null;
        this.a = this.id = this.pubkey = pubkey;
        this.b = this.isMe = this.self = isMe;
        this.c = this.isAdmin = isAdmin;
        this.d = this.speaking = speaking;
    }
}
