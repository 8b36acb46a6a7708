// Stand-in: FragmentActivity's context-available lambda under the renamed name ContextAvailableListener (bundled library code).
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Kind 1: once the activity's context is available, the fragment manager attaches to its host. */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final BaseActivity activity;
    public final int kind;

    public ContextAvailableListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        ((FragmentManager) activity.fragmentHost.fragmentManager).attachHost();
    }
}
