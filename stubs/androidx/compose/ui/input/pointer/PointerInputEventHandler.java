// Stand-in: Compose's PointerInputEventHandler under its real name (bundled library code): the suspending pointer block of pointerInput.
package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;
import unnamed.EventChannel2;

public interface PointerInputEventHandler {
    Object invoke(EventChannel2 scope, Continuation continuation);
}
