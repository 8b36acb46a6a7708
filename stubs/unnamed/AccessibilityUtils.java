// Stand-in: Compose's contentDescription setter under the renamed holder AccessibilityUtils (bundled library code).
package unnamed;

public final class AccessibilityUtils {
    private AccessibilityUtils() {
    }

    public static void setDescription(Event2 receiver, String description) {
        RelayEvents.setLabel(receiver, description);
    }
}
