// Stand-in: androidx.biometric's BiometricFragment (1.1.0) as the tree's R8-inlined BiometricPromptDelegate drives it (bundled library code): the view model (ImageRequestState), the prompt on the framework BiometricPrompt, the device-credential fallback.
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Unlike the androidx fragment, this stub always shows the framework BiometricPrompt, with no
 * fingerprint dialog below API 28, and never dismisses itself after a result. On the
 * device-credential paths, results go straight to the view model's callback on the calling thread,
 * not through the client executor.
 */
public class BiometricFragment extends ClientFragment {
    static final int REQUEST_CONFIRM_CREDENTIAL = 1;

    public ImageRequestState viewModel;
    public final Handler handler = new Handler(Looper.getMainLooper());
    private CancellationSignal cancellationSignal;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity's view model, the one showBiometricPrompt filled in (same default key). The host's
        // context is the activity (requireActivity would cast it to FragmentActivity, which it is not).
        this.viewModel = new androidx.lifecycle.ViewModelProvider((androidx.lifecycle.ViewModelStoreOwner) requireContext()).get(ImageRequestState.class);
    }

    public Context getHostContext() {
        return getContext();
    }

    private int authenticators() {
        RecentQueries info = viewModel.promptInfo;
        return info == null ? 0 : info.authenticators;
    }

    /** isManagingDeviceCredentialButton: the fragment itself offers the device credential (API 28 and below). */
    public boolean isDeviceCredentialAllowed() {
        return Build.VERSION.SDK_INT <= 28 && ComposeUiHelpers2.allowsDeviceCredential(authenticators());
    }

    /** launchConfirmCredentialActivity: the device credential screen, or an error when there is none. */
    public void dismissPrompt() {
        Context context = getContext();
        KeyguardManager keyguard = context == null ? null : KeyguardSupport.getKeyguardManager(context);
        if (keyguard == null) {
            // These messages are fixed English strings here, where the library takes them from its
            // string resources.
            sendError(12, "No keyguard");
            return;
        }
        RecentQueries info = viewModel.promptInfo;
        Intent intent = keyguard.createConfirmDeviceCredentialIntent(info == null ? null : info.title, info == null ? null : info.description);
        if (intent == null) {
            sendError(14, "No device credential");
            return;
        }
        viewModel.promptShowing = true;
        intent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        startActivityForResult(intent, REQUEST_CONFIRM_CREDENTIAL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CONFIRM_CREDENTIAL) {
            viewModel.resetRequested = false;
            viewModel.promptShowing = false;
            if (resultCode == android.app.Activity.RESULT_OK) {
                // The library hands onAuthenticationSucceeded a device-credential
                // AuthenticationResult; this stub's callback receives no result.
                sendSuccess();
            } else {
                sendError(10, "User canceled");
            }
        }
    }

    /** showPromptForAuthentication: the framework prompt (API 28 and up) with the PromptInfo's texts and authenticators. */
    public void authenticateNow() {
        Context context = getContext();
        if (context == null || viewModel.promptShowing) {
            return;
        }
        RecentQueries info = viewModel.promptInfo;
        BiometricPrompt.Builder builder = new BiometricPrompt.Builder(context);
        if (info != null) {
            builder.setTitle(info.title);
            builder.setDescription(info.description);
            if (Build.VERSION.SDK_INT >= 30) {
                builder.setAllowedAuthenticators(info.authenticators == 0 ? 255 : info.authenticators);
            }
        }
        BiometricPrompt prompt = builder.build();
        this.cancellationSignal = new CancellationSignal();
        viewModel.promptShowing = true;
        Executor executor = viewModel.executor != null ? viewModel.executor : context.getMainExecutor();
        prompt.authenticate(this.cancellationSignal, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                viewModel.promptShowing = false;
                sendSuccess();
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                viewModel.promptShowing = false;
                sendError(errorCode, errString);
            }

            @Override
            public void onAuthenticationFailed() {
                PromptCallback callback = viewModel.callback;
                if (callback != null) {
                    callback.onAuthenticationFailed();
                }
            }
        });
    }

    private void sendSuccess() {
        PromptCallback callback = viewModel.callback;
        if (callback != null) {
            callback.onAuthenticationSucceeded();
        }
    }

    private void sendError(int errorCode, CharSequence message) {
        PromptCallback callback = viewModel.callback;
        if (callback != null) {
            callback.onAuthenticationError(errorCode, message);
        }
    }
}
