// Stand-in: Navigation's NavBackStackEntryState/impl (saved state, lifecycle, its view model store and factory) under the name SavedStateSession (bundled library code).
package unnamed;

import kotlin.Lazy;

public class SavedStateSession {
    public boolean attached;
    public final LifecycleRegistry lifecycle;
    public final DeviceSource registry;
    public final Lazy provider;

    public SavedStateSession(LifecycleRegistry lifecycle, DeviceSource registry, Lazy provider) {
        this.lifecycle = lifecycle;
        this.registry = registry;
        this.provider = provider;
    }
}
