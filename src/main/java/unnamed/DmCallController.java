package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The 1:1 call controller (AppServices.getBridge()). Declared by the start part with what the
 * container creates it with; its call logic (currentCall, sendSignalMessage, setMuted,
 * startStatePoller, ...) belongs to the voice part.
 */
public class DmCallController {
    public final Context context;
    /** Background work of the calls (the app's scope). */
    public final CoroutineScope scope;
    /** Work that touches the call UI state, on the main thread. */
    public final CoroutineScope mainScope;

    public DmCallController(Context context, CoroutineScope scope) {
        this.context = context;
        this.scope = scope;
        this.mainScope = CoroutineScopeKt.CoroutineScope(scope.getCoroutineContext().plus(Dispatchers.getMain()));
    }
}
