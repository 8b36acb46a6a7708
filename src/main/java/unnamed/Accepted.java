package unnamed;

/** An asset event that passed every check of ApkVerifier: the release it describes. */
public final class Accepted {
    public final ApkInfo info;

    public Accepted(ApkInfo info) {
        this.info = info;
    }
}
