// Stand-in: Compose's semantics property setters (contentDescription, role) under the renamed holder RelayEvents (bundled library code).
package unnamed;

import java.util.Collections;

public final class RelayEvents {
    /** The keys of the two properties. */
    public static final String CONTENT_DESCRIPTION = "ContentDescription";
    public static final String ROLE = "Role";

    private RelayEvents() {
    }

    /** contentDescription = label. */
    public static void setLabel(Event2 receiver, String label) {
        receiver.set(CONTENT_DESCRIPTION, Collections.singletonList(label));
    }

    /** role = Role(kind) (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList). */
    public static void setKind(Event2 receiver, int kind) {
        receiver.set(ROLE, kind);
    }
}
