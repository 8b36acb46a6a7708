package unnamed;

/** A downloaded archive that may not be installed over this app, with the reason shown. */
public final class VersionResult {
    public final String message;

    public VersionResult(String message) {
        this.message = message;
    }
}
