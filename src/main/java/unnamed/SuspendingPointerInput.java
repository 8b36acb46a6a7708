/*
 * A pointer input handler that, for each event channel, builds a kk5 block from the stored scope,
 * state and holder. It hands that block to AwaitUtils.launchScoped, along with a w9 made from
 * callbackState.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class SuspendingPointerInput implements PointerInputEventHandler {
    public final wr0 scope;
    public final vm3 state;
    public final Holder holder;
    public final vm3 callbackState;

    public SuspendingPointerInput(wr0 scope, vm3 state, Holder holder, vm3 callbackState) {
        this.scope = scope;
        this.state = state;
        this.holder = holder;
        this.callbackState = callbackState;
    }

    @Override
    public final Object invoke(EventChannel2 eventChannel, Continuation continuation) {
        kk5 block = new kk5(this.scope, this.state, this.holder, null);
        Object result = AwaitUtils.launchScoped(eventChannel, block, new w9(this.callbackState, 5), continuation);
        // COROUTINE_SUSPENDED is returned unchanged so that the caller suspends. Any other result
        // is replaced by hu5.a.
        return result == xr0.COROUTINE_SUSPENDED ? result : hu5.a;
    }
}
