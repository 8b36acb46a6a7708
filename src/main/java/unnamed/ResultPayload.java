package unnamed;

/**
 * The account the external signer returned at login: its public key as hex and as npub, and the
 * signer app's package name (null when the signer did not give it).
 */
public final class ResultPayload {
    public final String pubkey;
    public final String npub;
    public final String packageName;

    public ResultPayload(String pubkey, String npub, String packageName) {
        this.pubkey = pubkey;
        this.npub = npub;
        this.packageName = packageName;
    }
}
