// A sync warning (tag, message, cause) under the name SyncWarning (StateMachine kind 17 builds the commit-epoch one).
package unnamed;

public final class SyncWarning {
    public final String tag;
    public final String message;
    public final Throwable cause;

    public SyncWarning(String tag, String message, Throwable cause) {
        this.tag = tag;
        this.message = message;
        this.cause = cause;
    }

    @Override
    public String toString() {
        return tag + ": " + message;
    }
}
