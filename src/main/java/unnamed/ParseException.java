package unnamed;

/** Input (a key from the signer app, a hex string) that does not parse; the message says which. */
public final class ParseException extends IllegalArgumentException {
    public ParseException(String message) {
        super(message);
    }
}
