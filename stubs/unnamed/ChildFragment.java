// Stand-in: androidx.fragment.app.Fragment as FragmentActivity.markState walks it, under the renamed name ChildFragment (bundled library code).
package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A view of one served fragment: its host (null once detached), its child manager and its
 * lifecycle registry.
 */
public final class ChildFragment {
    public final Fragment fragment;
    public final FragmentHost mHost;
    public final LifecycleRegistry mLifecycleRegistry;
    private final FragmentHost host;

    public ChildFragment(Fragment fragment, FragmentHost host) {
        this.fragment = fragment;
        this.host = host;
        this.mHost = fragment.getHost() != null ? host : null;
        this.mLifecycleRegistry = new LifecycleRegistry((androidx.lifecycle.LifecycleRegistry) fragment.getLifecycle());
    }

    public final FragmentManager getChildFragmentManager() {
        return new FragmentManager(fragment.getChildFragmentManager(), null, host);
    }
}
