package unnamed;

/** The updater's state once the release's file is downloaded and checked: the release (apk). */
public class Downloaded implements UpdateStatus {
    public final ApkInfo apk;

    public Downloaded(ApkInfo apk) {
        this.apk = apk;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(apk=" + apk + ")";
    }
}
