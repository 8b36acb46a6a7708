/*
 * Profile2 is the concrete profile class: its constructor passes the eight kind-0 values up
 * through ProfileInfo to ProfileMetadata, and serializer() returns the one shared
 * ProfileMetadata.Serializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** A profile (ProfileMetadata): the class every profile object is. */
public final class Profile2 extends ProfileInfo {
    static final KSerializer<Profile2> SERIALIZER = new ProfileMetadata.Serializer();

    public Profile2(String name, String displayName, String about, String picture, String banner, String website,
                    String nip05, String lud16) {
        super(name, displayName, about, picture, banner, website, nip05, lud16);
    }

    public static KSerializer<Profile2> serializer() {
        return SERIALIZER;
    }
}
