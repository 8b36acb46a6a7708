package unnamed;

/** A peer identified by its key (Pubkey: the hex public key). No members. */
public interface PeerKey extends SettingsDefaults {
}
