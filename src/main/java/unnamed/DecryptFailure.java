/*
 * Holds a failed decryption outcome as a value. Two failures are equal when their errors are the
 * same object and their messages are equal, with null messages counting as equal.
 */
package unnamed;

/** A payload that did not decrypt: why (a SignerError) and a detail. */
public final class DecryptFailure extends DecryptResult {
    public final SignerError error;
    public final String message;

    public DecryptFailure(SignerError error, String message) {
        this.error = error;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        // The error is compared by reference and the message with Objects.equals.
        return other instanceof DecryptFailure && ((DecryptFailure) other).error == error
                && java.util.Objects.equals(((DecryptFailure) other).message, message);
    }

    @Override
    public int hashCode() {
        // The error must be non-null here, while a null message hashes as 0.
        return error.hashCode() * 31 + java.util.Objects.hashCode(message);
    }

    @Override
    public String toString() {
        return "DecryptFailure(error=" + error + ", message=" + message + ")";
    }
}
