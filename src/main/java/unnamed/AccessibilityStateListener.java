/*
 * Keeps an AccessibilityController's service list in step with the system accessibility switch.
 * Each state change replaces the controller's services with the enabled list, or with an empty
 * list when accessibility turns off.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import java.util.List;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final AccessibilityController owner;

    public AccessibilityStateListener(AccessibilityController owner) {
        this.owner = owner;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        AccessibilityController controller = this.owner;
        List services;
        if (enabled) {
            // A mask of -1 sets every feedback-type bit, so enabled services of all feedback types
            // are listed.
            services = controller.manager.getEnabledAccessibilityServiceList(-1);
        } else {
            services = EmptyList.INSTANCE;
        }

        controller.services = services;
    }
}
