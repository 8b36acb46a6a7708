package unnamed;

/** The updater's state after a download that can be tried again: the release to fetch. */
public final class Downloadable implements UpdateStatus {
    public final ApkInfo release;

    public Downloadable(ApkInfo release) {
        this.release = release;
    }

    @Override
    public String toString() {
        return "Downloadable(release=" + release + ")";
    }
}
