/*
 * A stateless singleton whose static validate passes the URL on unchanged and returns the relay
 * validator's ValidationResult as is.
 */
package unnamed;

/** The voice server field's validator (CallScreenContent 8): RelayUrlValidator.validateVoiceServerUrl. */
public final class ServerUrlValidator {
    public static final ServerUrlValidator INSTANCE = new ServerUrlValidator();

    private ServerUrlValidator() {
    }

    public static ValidationResult validate(String url) {
        return RelayUrlValidator.validateVoiceServerUrl(url);
    }
}
