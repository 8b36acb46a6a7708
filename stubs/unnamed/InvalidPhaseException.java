// Stand-in: Ktor's InvalidPhaseException (bundled library code).
package unnamed;

public class InvalidPhaseException extends RuntimeException {
    public InvalidPhaseException(String message) {
        super(message);
    }
}
