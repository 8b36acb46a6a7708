// Stand-in: the base of MessageException under the renamed name DetailedException (bundled library code): an
// unchecked exception with a message and a cause.
package unnamed;

public class DetailedException extends RuntimeException {
    public DetailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
