// Stand-in: AppCompat's ActivityRecreator.LifecycleCheckCallbacks (the activity being recreated) under the renamed name LifecycleListener (bundled library code).
package unnamed;

import android.app.Application;

public abstract class LifecycleListener implements Application.ActivityLifecycleCallbacks {
    public Object activity;
}
