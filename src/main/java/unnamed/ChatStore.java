// A chat's store as the sender lookup reads it: profiles.find(pubkey).
package unnamed;

public class ChatStore {
    public final Profiles profiles;

    public ChatStore(Profiles profiles) {
        this.profiles = profiles;
    }

    /** The known profiles by key. */
    public interface Profiles {
        Profile find(String pubkey);
    }
}
