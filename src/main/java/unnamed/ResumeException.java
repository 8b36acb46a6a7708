package unnamed;

/** The unchecked failure ContinuationImpl4's invokeSuspend declares (its throw sites are not in the tree). */
public class ResumeException extends RuntimeException {
}
