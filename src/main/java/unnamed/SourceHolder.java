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

    public SourceHolder(SourceEntry source) {
        this.source = source;
        this.a = this.id = this.pubkey = null;
        this.b = this.isMe = false;
        this.c = this.isAdmin = false;
        this.d = false;
    }

    public SourceHolder(String pubkey, boolean isMe, boolean isAdmin, boolean speaking) {
        this.source = null;
        this.a = this.id = this.pubkey = pubkey;
        this.b = this.isMe = isMe;
        this.c = this.isAdmin = isAdmin;
        this.d = speaking;
    }
}
