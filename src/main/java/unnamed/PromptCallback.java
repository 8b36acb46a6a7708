package unnamed;

/** The unlock prompt's callback (BiometricPrompt.AuthenticationCallback): success runs onSuccess, an error gives onError its code and message; a failed attempt leaves the prompt up. */
public final class PromptCallback {
    public final ActionCallback onSuccess;
    public final SuspendFunction2 onError;

    public PromptCallback(ActionCallback onSuccess, SuspendFunction2 onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    public void onAuthenticationSucceeded() {
        onSuccess.invoke();
    }

    public void onAuthenticationError(int errorCode, CharSequence message) {
        onError.invoke(errorCode, message == null ? null : message.toString());
    }

    public void onAuthenticationFailed() {
    }
}
