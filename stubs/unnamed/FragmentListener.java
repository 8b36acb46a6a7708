// Stand-in: FragmentActivity's configuration and new-intent listener lambdas under the renamed name FragmentListener (bundled library code).
package unnamed;

import androidx.core.util.Consumer;

/** Kind 0 (configuration changed) and kind 1 (new intent): the fragment state is no longer saved. */
public final class FragmentListener implements Consumer {
    public final BaseActivity activity;
    public final int kind;

    public FragmentListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        ((FragmentManager) activity.fragmentHost.fragmentManager).noteStateNotSaved();
    }
}
