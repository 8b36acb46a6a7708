// Stand-in: Navigation's NavBackStackEntry under its readable name; the implementation is BackStackEntry (bundled library code).
package unnamed;

import android.os.Bundle;

public class NavBackStackEntry extends BackStackEntry {
    public NavBackStackEntry(Destination destination, Bundle arguments) {
        super(destination, arguments);
    }
}
