/*
 * Creates a ResolvedState on the first resolve and caches it in an observable cell; later calls
 * reuse it, refreshing its two handlers and passing it the context's current f value.
 */
package unnamed;

public final class LazyStateHolder {

    public final CacheContext context;
    public final gs5               dataSource;

    public final MutableState2 stateCell;

    public LazyStateHolder(CacheContext context, gs5 dataSource, String label) {
        this.context    = context;
        this.dataSource = dataSource;
        this.stateCell  = kf3.a0(null);
    }

    public final ResolvedState resolve(ActionHandler2 onLoad, ActionHandler2 keySelector) {
        MutableState2 cell  = this.stateCell;
        ResolvedState state = (ResolvedState) cell.getValue();

        CacheContext context = this.context;

        if (state == null) {
            // keySelector is applied to two separate n() results: one becomes the pending key, the
            // other looks up the resource through dataSource.a. The pending load is added to
            // context.i only on this first pass.
            Object pendingKey = keySelector.convert(context.a.n());
            Object resourceKey = keySelector.convert(context.a.n());
            gs5 dataSource = this.dataSource;

            Resource resource = (Resource) dataSource.a.convert(resourceKey);
            resource.d();

            PendingLoad pending = new PendingLoad(context, pendingKey, resource, dataSource);

            state = new ResolvedState(this, pending, onLoad, keySelector);
            cell.setValue(state);

            context.i.add(pending);
        }

        // Handlers are reassigned on every call, so the cached state runs the latest caller's
        // functions.
        state.h = keySelector;
        state.g = onLoad;

        state.a(context.f());
        return state;
    }
}
