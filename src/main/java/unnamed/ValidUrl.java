// A relay URL that passed validation (its normalised url).
package unnamed;

public final class ValidUrl extends ValidationResult {
    public final String url;

    public ValidUrl(String url) {
        this.url = url;
    }
}
