package unnamed;

/** An asset event that passed every check of ApkVerifier: the release it describes. */
public final class Accepted {
    public final ApkInfo info;
    /** The decrypted private entries of a mute list (TagListCipher.decryptTagList). */
    public final java.util.List<java.util.List<String>> entries;

    public Accepted(ApkInfo info) {
        this.info = info;
        this.entries = null;
    }

    public Accepted(java.util.List<java.util.List<String>> entries) {
        this.info = null;
        this.entries = entries;
    }
}
