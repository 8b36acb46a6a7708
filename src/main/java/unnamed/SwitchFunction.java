/*
 * One-argument function that runs the inner callback. Modes 0 to 2 ignore the argument and return
 * Unit, while other modes return the callback's Elapsed value in a new wrapper.
 */
package unnamed;

import kotlin.Unit;

public final class SwitchFunction
extends FunctionBase
implements ActionHandler2 {
    public final int mode;
    public final ActionCallback inner;

    public SwitchFunction(int n, ActionCallback actionCallback) {
        super(1);
        this.mode = n;
        this.inner = actionCallback;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.mode;
        Unit unit = Unit.INSTANCE;
        ActionCallback inner = this.inner;
        switch (n) {
            case 0: {
                // The cast still runs even though the value is unused, so an argument of the wrong
                // type throws ClassCastException.
                DrawScope drawScope = (DrawScope)object;
                inner.run();
                return unit;
            }
            case 1: {
                Throwable throwable = (Throwable)object;
                inner.run();
                return unit;
            }
            case 2: {
                long elapsed = ((Elapsed)object).value;
                inner.run();
                return unit;
            }
            default: {
                Density density = (Density)object;
                // inner.run must return an Elapsed here, and its value is copied into a new
                // Elapsed.
                long elapsed = ((Elapsed)inner.run()).value;
                return new Elapsed(elapsed);
            }
        }
    }
}
