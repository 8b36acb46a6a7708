// Stand-in: Compose UI's accessibility delegate of the compose view under the tree's name (bundled library code): only the enabled-services state its AccessibilityStateListener keeps.
package unnamed;

import android.view.accessibility.AccessibilityManager;
import java.util.List;

public class AccessibilityController {
    public final AccessibilityManager manager;
    /** The enabled accessibility services, as the listener last read them. */
    public List services;

    public AccessibilityController(AccessibilityManager manager) {
        this.manager = manager;
    }
}
