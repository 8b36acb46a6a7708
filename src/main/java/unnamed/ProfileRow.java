package unnamed;

/** A row of `profiles` (dev.ixvedex.app.data.db.ProfileEntity). */
public final class ProfileRow {
    public final long updatedAt;
    public final String pubkey;
    public final String name;
    public final String displayName;
    public final String picture;
    public final String nip05;

    public ProfileRow(long updatedAt, String pubkey, String name, String displayName, String picture, String nip05) {
        this.updatedAt = updatedAt;
        this.pubkey = pubkey;
        this.name = name;
        this.displayName = displayName;
        this.picture = picture;
        this.nip05 = nip05;
    }

    /** The name to show: the display name, else the name, null when both are blank or absent. */
    public final String displayName() {
        if (displayName != null && !displayName.trim().isEmpty()) {
            return displayName;
        }
        return name != null && !name.trim().isEmpty() ? name : null;
    }

    public final String getDisplayName() {
        return displayName();
    }
}
