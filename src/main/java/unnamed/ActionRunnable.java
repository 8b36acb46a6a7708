/*
 * Runs one of three actions picked by kind and returns Unit. Kind 0 dismisses the drag callback
 * and stores the request in the state holder. Kind 1 releases the callback and passes the request
 * id, with its checked flag inverted, to the suspend function. Any other kind reads and clears a
 * consumed flag and calls the callback with the id only when the flag was clear.
 */
package unnamed;

import kotlin.Unit;

public final class ActionRunnable implements Clock {
    public final int kind;
    public final Object target;
    public final Request request;
    public final Object extra;

    /**
     * This constructor always builds kind 0, with the state holder as extra.
     */
    public ActionRunnable(DragCallback dragCallback, Request request, DragStateHolder dragStateHolder) {
        this.kind = 0;
        this.target = dragCallback;
        this.request = request;
        this.extra = dragStateHolder;
    }

    @Override
    public final Object run() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Request request = this.request;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((DragCallback) target).dismiss();
                ((DragStateHolder) extra).setValue(request);
                return unit;
            case 1:
                {
                    ((DragCallback) target).release();
                    ((SuspendFunction) extra).invoke(request.id, !request.checked);
                    return unit;
                }
            default:
                {
                    ActionState2 actionState2 = ((DragState2) target).state;
                    boolean consumed = actionState2.consumed;
                    // Clearing the flag as it is read means one consumed mark suppresses a single
                    // call; the next run finds it false and invokes the callback.
                    actionState2.consumed = false;
                    if (!consumed) {
                        ((Callback1) extra).invoke(request.id);
                    }
                    return unit;
                }
        }
    }

    public ActionRunnable(Object target, FlowFunction function, Request request, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = function;
        this.request = request;
    }
}
