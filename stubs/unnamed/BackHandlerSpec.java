// Stand-in: the restart lambda of Activity Compose's BackHandler (CryptoCborUtils.HandleBackPress) under the readable name
// BackHandlerSpec (bundled library code): recomposition reruns it with the same arguments and the force bit set.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class BackHandlerSpec implements Function2<Object, Object, Object> {
    private final boolean enabled;
    private final ActionCallback onBack;
    private final int changed;
    private final int defaults;

    public BackHandlerSpec(boolean enabled, ActionCallback onBack, int changed, int defaults) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        CryptoCborUtils.HandleBackPress(enabled, onBack, (Composer) composer, changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
