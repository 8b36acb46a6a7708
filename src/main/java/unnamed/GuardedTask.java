/*
 * Zero-argument task whose mode is set by the constructor that is called: the ActionCallback
 * constructor gives mode 0 and the ObjectRef constructor gives mode 1. In mode 1 the setter is
 * read from the ObjectRef only when run is called, so it can be assigned after construction as
 * long as that happens before run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;

// Mode 0 runs a callback when the flag is set; mode 1 passes the inverted flag to a late-initialized setter.
public final class GuardedTask implements ActionCallback {
    public final int mode;
    public final boolean flag;
    public final Object target;

    public GuardedTask(ActionCallback action, boolean flag) {
        mode = 0;
        this.flag = flag;
        this.target = action;
    }

    @Override // unnamed.ActionCallback
    public final Object run() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        Object target = this.target;
        switch (mode) {
            case 0:
                ActionCallback action = (ActionCallback) target;
                // When flag is false the callback is skipped, but Unit is still returned.
                if (flag) {
                    action.run();
                }
                return unit;
            default:
                // An element that is still null means the setter was never assigned;
                // throwUninitialized gets the name "setFollow" for its report.
                Object obj = ((ObjectRef) target).element;
                if (obj == null) {
                    ComposeUiHelpers2.throwUninitialized("setFollow");
                    throw null;
                }
                ((uq1) obj).g(Boolean.valueOf(!flag), Boolean.FALSE);
                return unit;
        }
    }

    public GuardedTask(ObjectRef objectRef, boolean flag) {
        mode = 1;
        this.target = objectRef;
        this.flag = flag;
    }
}
