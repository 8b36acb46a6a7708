// Stand-in: Compose's contentDescription setter under the renamed holder AccessibilityUtils (bundled library code).
package unnamed;

public final class AccessibilityUtils {
    private AccessibilityUtils() {
    }

    /** ViewCompat.setAccessibilityDelegate(view, delegate). */
    public static void setDelegate(android.view.View view, androidx.core.view.AccessibilityDelegateCompat delegate) {
        androidx.core.view.ViewCompat.setAccessibilityDelegate(view, delegate);
    }

    public static void setDescription(Event2 receiver, String description) {
        RelayEvents.setLabel(receiver, description);
    }
}
