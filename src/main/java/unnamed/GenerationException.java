package unnamed;

/** A secret-tree ratchet refusal: a generation already consumed (a replay) or out of reach. */
public class GenerationException extends MlsException {
    public GenerationException(String message) {
        super(message);
    }
}
