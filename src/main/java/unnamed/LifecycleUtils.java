/*
 * Passes lifecycle events to an activity's lifecycle when both have the expected types. It also
 * attaches an lo4 fragment under a fixed tag, and registers lo4.a activity callbacks on API 29 and
 * up.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Build;

public abstract class LifecycleUtils {
    public static void dispatchLifecycleEvent(Activity activity, ym2 event) {
        event.getClass();
        // Does nothing unless the activity is an en2 and its h() is a gn2; a null event throws
        // first, through getClass.
        if (activity instanceof en2) {
            rj0 lifecycle = ((en2) activity).h();
            if (lifecycle instanceof gn2) {
                ((gn2) lifecycle).Z(event);
            }
        }
    }

    public static void injectLifecycleDispatcher(Activity activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            lo4.a.Companion.getClass();
            lo4.a callbacks = new lo4.a();
            activity.registerActivityLifecycleCallbacks(callbacks);
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        String reportFragmentTag = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag";
        Object existingFragment = fragmentManager.findFragmentByTag(reportFragmentTag);
        // The tag lookup stops a second call from adding another fragment, and
        // executePendingTransactions runs the commit immediately instead of later.
        if (existingFragment == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            lo4 reportFragment = new lo4();
            fragmentTransaction.add(reportFragment, "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }
}
