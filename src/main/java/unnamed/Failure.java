package unnamed;

/**
 * A failed install session: the PackageInstaller status and the message shown for it.
 */
public final class Failure {

    public final int status;

    public final String message;

    public Failure(int status, String message) {
        this.status = status;
        this.message = message;
    }
}
