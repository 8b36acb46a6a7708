/*
 * Gives each thread its own SHA-512 MessageDigest, created on that thread's first get, so digest
 * state is never shared between threads.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** One SHA-512 MessageDigest per thread, for the Ed25519 code. */
public final class DigestHolder {
    public static final ThreadLocal<MessageDigest> LOCAL = ThreadLocal.withInitial(() -> {
        try {
            return MessageDigest.getInstance("SHA-512");
        } catch (NoSuchAlgorithmException e) {
            // A platform without SHA-512 fails on the first get with an unchecked exception.
            throw new IllegalStateException(e);
        }
    });

    private DigestHolder() {}
}
