package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;

/**
 * Merged pointer-input blocks (ComposableLambda2 kind 13's zoom transform, kind 3) whose bodies are not in the
 * tree: running one throws (the UI stand-in keeps pointer input inert).
 */
public final class PointerHandler implements PointerInputEventHandler {
    public final int kind;
    public final Object first;
    public final Object second;

    public PointerHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(EventChannel2 scope, Continuation continuation) {
        throw new IllegalStateException("PointerHandler kind " + this.kind + " has no body in the tree");
    }
}
