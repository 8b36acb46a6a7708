// Stand-in: androidx.fragment.app.FragmentManager under the tree's obfuscated member spellings (bundled library code).
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentController;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * The fragment manager as MainActivity (FragmentActivity inlined) drives it: it clears the flags
 * {@code H} (state saved), {@code I} (stopped) and {@code O.g} (the non-config state saved) and
 * then moves the fragments with {@code u(state)}. u hands each step to the FragmentController
 * dispatch that sets the same flags and moves to the same state in the served manager.
 */
public class FragmentManager extends FragmentHostManager {
    /** The FragmentManagerViewModel's state-saved flag. */
    public static final class NonConfig {
        public boolean g;
    }

    public boolean H;
    public boolean I;
    public final NonConfig O = new NonConfig();
    public final Store c = fragmentStore;
    /** The layout inflater factory that creates the views of fragment tags. */
    public final LayoutInflater.Factory2 f = new LayoutInflater.Factory2() {
        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            return controller.onCreateView(parent, name, context, attrs);
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            return onCreateView(null, name, context, attrs);
        }
    };

    /** The host's manager: the served manager of host and a controller over it. */
    public FragmentManager(HostController host) {
        this(host.getFragmentManager(), FragmentController.createController(host), host);
    }

    public FragmentManager(androidx.fragment.app.FragmentManager real, FragmentController controller, HostController host) {
        super(real, controller, host);
    }

    /**
     * Moves the fragments to state: 1 CREATED, 4 ACTIVITY_CREATED, 5 STARTED, 7 RESUMED. At 4 a
     * stopped manager stops; at 5 a manager with a flag still set only pauses.
     */
    public final void u(int state) {
        switch (state) {
            case 1:
                controller.dispatchCreate();
                break;
            case 4:
                if (I) {
                    controller.dispatchStop();
                } else {
                    controller.dispatchActivityCreated();
                }
                break;
            case 5:
                if (H || I || O.g) {
                    controller.dispatchPause();
                } else {
                    controller.dispatchStart();
                }
                break;
            case 7:
                controller.dispatchResume();
                break;
            default:
                throw new IllegalArgumentException("Unknown fragment state " + state);
        }
    }

    /** Runs the pending transactions. */
    public final boolean A(boolean allowStateLoss) {
        return executePendingActions(allowStateLoss);
    }

    /** Destroys the fragments. */
    public final void l() {
        controller.dispatchDestroy();
    }

    /**
     * dispatchContextItemSelected as the tree calls it, without the item: no fragment of the app
     * handles a context item, so none is selected.
     */
    public final boolean j() {
        return false;
    }

    public final void noteStateNotSaved() {
        controller.noteStateNotSaved();
    }

    /** Attaches the served manager to its host, once the activity's context is available. */
    public final void attachHost() {
        controller.attachHost(null);
    }

    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        real.dump(prefix, fd, writer, args);
    }

    /**
     * FragmentActivity.markState: lowers every fragment above state to state, children first.
     * True if any fragment was lowered.
     */
    public static boolean markState(FragmentManager manager, LifecycleState state) {
        boolean result = false;
        for (Object element : manager.c.E()) {
            ChildFragment fragment = (ChildFragment) element;
            if (fragment == null) {
                continue;
            }
            if (fragment.mHost != null && fragment.mHost.mContext != null) {
                result |= markState(fragment.getChildFragmentManager(), state);
            }
            if (fragment.mLifecycleRegistry.e.compareTo(state) > 0) {
                fragment.mLifecycleRegistry.setCurrentState(state);
                result = true;
            }
        }
        return result;
    }
}
