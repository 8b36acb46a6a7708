// Stand-in: Activity Compose's LocalOnBackPressedDispatcherOwner under the readable name BackDispatcherLocal (bundled library code):
// with nothing provided, the owner is the composition's context (or the activity it wraps).
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class BackDispatcherLocal {
    private BackDispatcherLocal() {
    }

    /** LocalOnBackPressedDispatcherOwner.current: null when no owner is found. */
    public static BackDispatcherOwner current(qr1 composer) {
        Object context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        while (context instanceof Context) {
            if (context instanceof OnBackPressedDispatcherOwner) {
                OnBackPressedDispatcherOwner owner = (OnBackPressedDispatcherOwner) context;
                return () -> new BackDispatcher(owner.getOnBackPressedDispatcher());
            }
            if (!(context instanceof ContextWrapper)) {
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
