// Stand-in: androidx.biometric's ShowPromptForAuthenticationRunnable under the renamed name DelayedRetryTask (bundled library code): shows the fragment's prompt, if the fragment is still there.
package unnamed;

import java.lang.ref.WeakReference;

public final class DelayedRetryTask implements Runnable {
    private final WeakReference<BiometricFragment> fragment;

    public DelayedRetryTask(BiometricFragment fragment) {
        this.fragment = new WeakReference<>(fragment);
    }

    @Override
    public void run() {
        BiometricFragment target = fragment.get();
        if (target != null) {
            target.authenticateNow();
        }
    }
}
