package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The audio-route accessibility actions MediaRouteSetup adds (kinds 0 and 1 with the speaker on, 2 and 3 without), over
 * the route state and its scope. Nothing in the tree builds a MediaRouteSetup: body not in the tree.
 */
public final class MediaRouteTask implements Function0 {
    public final DerivedIntStateHolder route;
    public final wr0 scope;
    public final int kind;

    public MediaRouteTask(DerivedIntStateHolder route, wr0 scope, int kind) {
        this.route = route;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("MediaRouteTask: body not in the tree");
    }
}
