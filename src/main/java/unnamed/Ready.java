package unnamed;

/** The updater's state while the system asks the user to confirm the install: the release (apk). */
public final class Ready implements UpdateStatus {
    public final ApkInfo apk;

    public Ready(ApkInfo apk) {
        this.apk = apk;
    }

    @Override
    public String toString() {
        return "Ready(apk=" + apk + ")";
    }
}
