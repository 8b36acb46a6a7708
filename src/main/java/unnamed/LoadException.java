package unnamed;

/** The failure ManagedProfileStore.load passes on to its caller (unchecked: it crosses invokeSuspend). */
public class LoadException extends RuntimeException {
    public LoadException(String message) {
        super(message);
    }
}
