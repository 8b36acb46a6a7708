package unnamed;

/** An accepted URL under the name the voice server field reads (url); every ValidationSuccess is one. */
public class ValidatedUrl extends RegisterResult.Valid {
    public ValidatedUrl(String url) {
        super(url);
    }
}
