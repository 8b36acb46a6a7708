// Stand-in: androidx.fragment.app.FragmentManager under the renamed name FragmentHostManager (bundled library code).
package unnamed;

import androidx.fragment.app.FragmentController;

/** Another name of the fragment manager (the host's, as AbstractValueEncoder reads it). */
public class FragmentHostManager extends ClientFragmentManager {
    public FragmentHostManager(androidx.fragment.app.FragmentManager real, FragmentController controller, HostController host) {
        super(real, controller, host);
    }
}
