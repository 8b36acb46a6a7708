/*
 * Lists eleven failure kinds reported around signer and NIP-04 operations.
 */
package unnamed;

public enum SignerError {
    FOREIGN_KEY,
    SIGNER_UNAVAILABLE,
    SIGNER_TIMEOUT,
    SIGNER_REFUSED,
    BAD_MAC,
    UNKNOWN_VERSION,
    MALFORMED,
    BAD_PADDING,
    NIP04_FAILED,
    NIP04_UNSUPPORTED,
    BAD_PLAINTEXT
}
