// Stand-in: androidx.activity's back-invoked callback (OnBackPressedDispatcher, API 33) under the renamed name BackCallback (bundled library code).
package unnamed;

import android.window.OnBackInvokedCallback;

/** A platform back callback, as the dispatcher registers it. */
public interface BackCallback extends OnBackInvokedCallback {
}
