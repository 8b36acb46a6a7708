// Stand-in: FragmentActivity's HostCallbacks under the renamed name FragmentHost (bundled library code).
package unnamed;

import android.content.Context;

/** The host as MainActivity reads it: {@code mContext} and {@code mFragmentManager}. */
public class FragmentHost extends HostController {
    public final Context mContext;
    public final FragmentManager mFragmentManager;

    public FragmentHost(BaseActivity activity) {
        super(activity);
        this.mContext = activity;
        this.mFragmentManager = (FragmentManager) fragmentManager;
    }
}
