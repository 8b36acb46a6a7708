/*
 * A callback that, when invoked, reads the owner's current layout state, takes its measure target
 * and measures it to the stored offset. Because the layout state is read at call time, the
 * callback uses whatever state is current then.
 */
package unnamed;

import kotlin.Unit;

public final class SessionTask extends FunctionBase implements ActionCallback {

    public final ScopeOwner owner;
    public final long offset;

    public SessionTask(ScopeOwner scopeOwner, long offset) {
        super(0);
        this.owner = scopeOwner;
        this.offset = offset;
    }

    @Override
    public final Object invoke() {
        MeasureTarget target = this.owner.layoutState.get().getMeasureTarget();
        target.measureTo(this.offset);
        return Unit.INSTANCE;
    }
}
