// Stand-in: androidx.lifecycle's AndroidViewModel under the name AppViewModel (bundled library code).
package unnamed;

import android.app.Application;

/** A served AndroidViewModel, so the activity's default factory makes it with the Application. */
public abstract class AppViewModel extends androidx.lifecycle.AndroidViewModel {
    public AppViewModel(Application application) {
        super(application);
    }
}
