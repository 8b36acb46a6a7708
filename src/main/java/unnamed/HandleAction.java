package unnamed;

import kotlin.Unit;

/** A button that starts an activity-result launcher (kind 6: the key sheet's confirm launches it with no input). */
public final class HandleAction implements ActionCallback {
    public final Handle2 handle;
    public final int kind;

    public HandleAction(Handle2 handle, int kind) {
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.handle.launch(null);
        return Unit.INSTANCE;
    }
}
