package unnamed;

/** A downloaded archive that may be installed over this app. */
public final class VersionOk {
    public static final VersionOk INSTANCE = new VersionOk();

    private VersionOk() {
    }
}
