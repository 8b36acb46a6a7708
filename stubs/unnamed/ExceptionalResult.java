// Stand-in: kotlinx.coroutines' CompletedExceptionally under the tree's name ExceptionalResult (bundled library code): the served class itself.
package unnamed;

public class ExceptionalResult extends kotlinx.coroutines.CompletedExceptionally {
    public ExceptionalResult(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
