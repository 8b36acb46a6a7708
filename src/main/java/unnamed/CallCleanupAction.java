/*
 * Pairs one step on a DragCallback with a follow-up callback: kind 0 releases, 1 cancels, 2
 * finishes, and any other kind releases, after which onDone is invoked and Unit returned.
 */
package unnamed;

import kotlin.Unit;

public final class CallCleanupAction implements ActionCallback {
    /**
     * Fixed at construction, so each instance always takes the same branch.
     */
    public final int kind;
    public final DragCallback controller;
    public final ActionCallback onDone;

    public CallCleanupAction(DragCallback dragCallback, ActionCallback actionCallback, int i) {
        this.kind = i;
        this.controller = dragCallback;
        this.onDone = actionCallback;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ActionCallback actionCallback = this.onDone;
        DragCallback dragCallback = this.controller;
        // The drag step always runs before onDone; if it throws, onDone is not invoked.
        switch (kind) {
            case 0:
                dragCallback.release();
                actionCallback.invoke();
                return unit;
            case 1:
                dragCallback.cancel();

                actionCallback.invoke();
                return unit;
            case 2:
                dragCallback.finish();

                actionCallback.invoke();
                return unit;
            default:
                dragCallback.release();

                actionCallback.invoke();
                return unit;
        }
    }
}
