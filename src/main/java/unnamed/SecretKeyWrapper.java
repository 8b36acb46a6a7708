/*
 * Wraps raw key bytes and an algorithm name as a SecretKey in RAW format, with wiping,
 * copy-on-read and DESede/TripleDES-aware equality.
 */
package unnamed;

import java.util.Arrays;

import javax.crypto.SecretKey;

public final class SecretKeyWrapper implements SecretKey {
    public final byte[] keyBytes;
    public final String algorithm;

    public SecretKeyWrapper(String algorithm, byte[] keyBytes) {
        keyBytes.getClass();
        // The array is stored, not copied, so destroy zeroes the caller's array as well.
        this.keyBytes = keyBytes;
        this.algorithm = algorithm;
    }

    @Override // javax.security.auth.Destroyable
    public final void destroy() {
        ArrayUtils.zeroFill(keyBytes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SecretKeyWrapper) {
            SecretKeyWrapper secretKeyWrapper = (SecretKeyWrapper) obj;
            if (Arrays.equals(this.keyBytes, secretKeyWrapper.keyBytes)) {
                if (secretKeyWrapper.algorithm.equalsIgnoreCase(this.algorithm)) {
                    return true;
                }
                // DESede and TripleDES compare as the same algorithm in either order; other names
                // compare case-insensitively.
                return (secretKeyWrapper.algorithm.equalsIgnoreCase("DESede") && this.algorithm.equalsIgnoreCase("TripleDES")) || (secretKeyWrapper.algorithm.equalsIgnoreCase("TripleDES") && this.algorithm.equalsIgnoreCase("DESede"));
            }
            return false;
        }
        return false;
    }

    @Override // java.security.Key
    public final String getAlgorithm() {
        return this.algorithm;
    }

    @Override // java.security.Key
    public final byte[] getEncoded() {
        byte[] encoded = this.keyBytes;
        // Hands out a copy, so callers cannot alter the held key bytes.
        return Arrays.copyOf(encoded, encoded.length);
    }

    @Override // java.security.Key
    public final String getFormat() {
        return "RAW";
    }

    @Override
    public final int hashCode() {
        // Hashes only the key bytes, which stays consistent with equals treating algorithm aliases
        // as equal.
        return Arrays.hashCode(this.keyBytes);
    }

    @Override // javax.security.auth.Destroyable
    public final boolean isDestroyed() {
        // Reports destroyed when no byte is nonzero.
        for (byte b : this.keyBytes) {
            if (b != 0) {
                return false;
            }
        }
        return true;
    }
}
