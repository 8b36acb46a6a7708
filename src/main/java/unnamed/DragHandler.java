package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;

/**
 * ComposableLambda2 kind 13's drag block (offset, scale and dismiss states); its body is not in the tree:
 * running it throws (the UI stand-in keeps pointer input inert).
 */
public final class DragHandler implements PointerInputEventHandler {
    public final Object scale;
    public final Object offset;
    public final Object dismissed;

    public DragHandler(Object scale, Object offset, Object dismissed) {
        this.scale = scale;
        this.offset = offset;
        this.dismissed = dismissed;
    }

    @Override
    public Object invoke(EventChannel2 scope, Continuation continuation) {
        throw new IllegalStateException("DragHandler has no body in the tree");
    }
}
