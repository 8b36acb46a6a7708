/*
 * Wraps a CancelableAction as a zero-argument function whose run either performs or cancels it,
 * chosen by the kind fixed at construction, and returns the unit value in both cases.
 */
package unnamed;

import kotlin.Unit;

public final class CallbackRunnable extends FunctionBase implements ActionCallback {

    public final int         kind;
    public final CancelableAction callback;

    public CallbackRunnable(CancelableAction callback, int kind) {
        super(0);
        this.kind     = kind;
        this.callback = callback;
    }

    @Override
    public final Object run() {
        int kind = this.kind;
        Unit unit = hu5.a;
        CancelableAction callback = this.callback;
        // Kind 0 calls perform; every other kind, not only 1, calls onCancel.
        switch (kind) {
            case 0 -> {
                callback.perform();
                return unit;
            }
            default -> {
                callback.onCancel();
                return unit;
            }
        }
    }
}
