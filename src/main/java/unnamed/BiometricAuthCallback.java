/*
 * Bridges Android BiometricPrompt callbacks to an ImageRequestState reached through the owner's
 * weak viewRef. Each callback reads the reference again and does nothing when it is cleared or the
 * state is not active; errors are also dropped once the state is cancelled. Failures post TRUE
 * into failedSlot and successes post an AuthOutcome into resultSlot, both through
 * ImageRequestState.postOrSet. Each slot is created on first use. Help messages are ignored.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;

import java.lang.ref.Reference;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    /**
     * Cast to WeakViewRef on every callback; the referenced ImageRequestState may be cleared
     * between callbacks.
     */
    public final BiometricHost owner;

    public BiometricAuthCallback(BiometricHost biometricHost) {
        super();
        this.owner = biometricHost;
    }

    public void onAuthenticationError(int errorCode, CharSequence errString) {
        Reference viewRef = ((WeakViewRef) this.owner).viewRef;
        // get() is called again for each check, so each condition sees the referent at that
        // moment.
        if (viewRef.get() != null && !((ImageRequestState) viewRef.get()).cancelled && ((ImageRequestState) viewRef.get()).active) {
            ((ImageRequestState) viewRef.get()).setAuthenticationError(new IndexedText(errorCode, errString));
        }
    }

    public void onAuthenticationFailed() {
        Reference viewRef = ((WeakViewRef) this.owner).viewRef;
        if (viewRef.get() != null && ((ImageRequestState) viewRef.get()).active) {
            ImageRequestState imageRequestState = (ImageRequestState) viewRef.get();
            // Created on the first failure and reused by later ones, so repeated failures post
            // into the same slot.
            if (imageRequestState.failedSlot == null) {
                imageRequestState.failedSlot = new ValueSlot();
            }
            ValueSlot valueSlot = imageRequestState.failedSlot;
            Boolean bool = Boolean.TRUE;
            ImageRequestState.postOrSet(valueSlot, bool);
        }
    }

    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
    }

    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
        int authType;
        if (authenticationResult != null) {
            BiometricPrompt.CryptoObject crypto = authenticationResult.getCryptoObject();
            // On API 30 and above, a crypto object carrying no cipher, MAC or signature is handed
            // to CryptoCleaner.clear.
            if (crypto != null && CryptoChecks.cipherOf(crypto) == null && CryptoChecks.macOf(crypto) == null
                    && CryptoChecks.signatureOf(crypto) == null && Build.VERSION.SDK_INT >= 30) {
                CryptoCleaner.clear(crypto);
            }
        }
        // authType by platform: API 30 and above reads it from the result, or keeps -1 when the
        // result is null; API 29 gives -1; API 28 and below give 2.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            authType = -1;
            if (authenticationResult != null) {
                authType = AuthResultReader.getTypeCode(authenticationResult);
            }
        } else {
            authType = sdkInt == 29 ? -1 : 2;
        }
        AuthOutcome authOutcome = new AuthOutcome();
        Reference viewRef = ((WeakViewRef) this.owner).viewRef;
        if (viewRef.get() != null && ((ImageRequestState) viewRef.get()).active) {
            // A -1 code runs getAllowedAuthenticators first; the posted outcome is a fresh AuthOutcome either
            // way.
            if (authType == -1) {
                ((ImageRequestState) viewRef.get()).getAllowedAuthenticators();
                authOutcome = new AuthOutcome();
            }
            ImageRequestState imageRequestState = (ImageRequestState) viewRef.get();
            // Created lazily in the same way as failedSlot, so every success posts into one shared
            // slot.
            if (imageRequestState.resultSlot == null) {
                imageRequestState.resultSlot = new ValueSlot();
            }
            ValueSlot valueSlot = imageRequestState.resultSlot;
            ImageRequestState.postOrSet(valueSlot, authOutcome);
        }
    }
}
