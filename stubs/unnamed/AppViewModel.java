// Stand-in: androidx.lifecycle's AndroidViewModel under the name AppViewModel (bundled library code).
package unnamed;

import android.app.Application;

/** A served AndroidViewModel, so the activity's default factory makes it with the Application (and a ToggleModel: the wallet's top bar hands its model on as one). */
public abstract class AppViewModel extends androidx.lifecycle.AndroidViewModel implements ToggleModel {
    public AppViewModel(Application application) {
        super(application);
    }
}
