package unnamed;

/** The contact card's and settings screen's name for a profile: the same ProfileMetadata (every object is a Profile2). */
public abstract class ProfileInfo extends ProfileMetadata {
    ProfileInfo(String name, String displayName, String about, String picture, String banner, String website,
                String nip05, String lud16) {
        super(name, displayName, about, picture, banner, website, nip05, lud16);
    }
}
