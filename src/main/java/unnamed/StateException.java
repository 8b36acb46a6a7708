package unnamed;

/** The sealed Marmot state cannot be opened or its key not kept (GroupStateStore.loadKey). */
public class StateException extends RuntimeException {
    public StateException(String message) {
        super(message);
    }
}
