package unnamed;

/** The failure CollectorContinuation.invokeSuspend declares (unchecked, as its override of invokeSuspend needs). */
public class ProcessingException extends RuntimeException {
    public ProcessingException(String message) {
        super(message);
    }
}
