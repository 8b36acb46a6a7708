/*
 * Error type whose int constructor ignores its argument and supplies a fixed not-implemented
 * message.
 */
package unnamed;

public final class OperationNotImplementedError extends Error {
    public OperationNotImplementedError(int i) {
        this("An operation is not implemented.");
    }

    public OperationNotImplementedError(String str) {
        super(str);
    }
}
