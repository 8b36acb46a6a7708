/*
 * A deferred action that starts a MuteListSyncTask for scope and name through
 * ComposeHelpers.startLoading, passing flow and the success and failure holders. mode chooses the
 * variant: mode 0 passes Boolean.FALSE as the fourth argument and builds task kind 0, and any
 * other mode passes null and builds task kind 1. b returns Unit either way.
 */
package unnamed;

import kotlin.Unit;

public final class ModalActionTask implements fq1 {
    public final int mode;
    public final MuteListSyncer scope;
    public final String name;
    public final wr0 flow;
    public final vm3 success;
    public final vm3 failure;

    public ModalActionTask(MuteListSyncer scope, String name, wr0 flow, vm3 success, vm3 failure, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.name = name;
        this.flow = flow;
        this.success = success;
        this.failure = failure;
    }

    @Override
	public final Object b() {
        int mode = this.mode;
        Unit unit = hu5.a;
        vm3 failure = this.failure;
        vm3 success = this.success;
        wr0 flow = this.flow;
        String name = this.name;
        MuteListSyncer scope = this.scope;
        switch (mode) {
            case 0:
                ComposeHelpers.startLoading(flow, success, failure, Boolean.FALSE, new MuteListSyncTask(scope, name, null, 0));
                return unit;
            default:
                ComposeHelpers.startLoading(flow, success, failure, null, new MuteListSyncTask(scope, name, null, 1));
                return unit;
        }
    }
}
