/*
 * Handles one pointer-input session as a drag gesture. Each call builds a Spring and a shared
 * boolean flag. It passes them, together with the start and end values, state, scope, listener and
 * drag callback, into four handler objects. DelayUtil.execute then runs those handlers through
 * DragGestureLoop on the event channel.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Ref;

public final class PointerDragHandler implements PointerInputEventHandler {

    public final float startValue;

    public final MutableState state;

    public final CoroutineScope scope;

    public final Listener2 listener;

    public final float endValue;

    public final DragCallback dragCallback;

    public PointerDragHandler(float f, MutableState mutableState, CoroutineScope coroutineScope, Listener2 listener2, float f2, DragCallback dragCallback) {
        this.startValue = f;
        this.state = mutableState;
        this.scope = coroutineScope;
        this.listener = listener2;
        this.endValue = f2;
        this.dragCallback = dragCallback;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(EventChannel2 eventChannel2, Continuation continuation) {
        // The Spring and flag are created on each call, so all handlers in one session share the
        // same instances and a new session starts with fresh ones.
        Spring spring = new Spring();
        BooleanRef ref$BooleanRef = new BooleanRef();
        TaskCallback taskCallback = new TaskCallback(8, spring, ref$BooleanRef);
        float defaultValue = GestureDefaults.defaultValue;
        Object result = DelayUtil.execute(eventChannel2, new DragGestureLoop(taskCallback, new OffsetUpdater(spring, this.endValue, this.scope, ref$BooleanRef, this.startValue, this.dragCallback, this.listener), new TimedResetTask(spring, this.startValue, this.state, ref$BooleanRef, this.scope, this.listener), new CoroutineTask(spring, ref$BooleanRef, this.scope, this.listener, 11), null, 0), continuation);
        // Returns the suspension marker unchanged so the caller suspends; otherwise the handler
        // completes with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
