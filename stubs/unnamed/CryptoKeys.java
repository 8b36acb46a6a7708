// Stand-in: androidx.biometric's CryptoObjectUtils API 23 helpers under the renamed name CryptoKeys (bundled library code).
package unnamed;

import android.security.keystore.KeyGenParameterSpec;

import java.security.InvalidAlgorithmParameterException;

import javax.crypto.KeyGenerator;

public final class CryptoKeys {
    private CryptoKeys() {
    }

    public static KeyGenParameterSpec.Builder newKeyBuilder(String keyName, int purposes) {
        return new KeyGenParameterSpec.Builder(keyName, purposes);
    }

    /**
     * Api23Impl.setBlockModeCBC, under the name the tree gives it: the fake crypto object's key is
     * an AES/CBC/PKCS7Padding key.
     */
    public static void requireUserAuthentication(KeyGenParameterSpec.Builder builder) {
        builder.setBlockModes("CBC");
    }

    /** Api23Impl.setEncryptionPaddingPKCS7, under the name the tree gives it. */
    public static void setInvalidatedByEnrollment(KeyGenParameterSpec.Builder builder) {
        builder.setEncryptionPaddings("PKCS7Padding");
    }

    public static KeyGenParameterSpec buildSpec(KeyGenParameterSpec.Builder builder) {
        return builder.build();
    }

    public static void initKeyGenerator(KeyGenerator keyGenerator, KeyGenParameterSpec spec) throws InvalidAlgorithmParameterException {
        keyGenerator.init(spec);
    }
}
