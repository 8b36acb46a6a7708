package unnamed;

/** The unchecked failure ContinuationImpl4's invokeSuspend declares (its throw sites are not in the tree). */
public class ResumeException extends RuntimeException {

    /** kotlinx's AbortFlowException: a collector that has its value stops the flow (DispatchTask kind 9); owner is it. */
    public Object owner;

    public ResumeException() {
    }

    public ResumeException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
