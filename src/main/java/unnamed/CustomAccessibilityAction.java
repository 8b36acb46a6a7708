/*
 * A value object that pairs a label with an action callback; equals and hashCode both cover the
 * two fields.
 */
package unnamed;

public final class CustomAccessibilityAction {
    public final String label;

    public final Clock action;

    public CustomAccessibilityAction(String str, Clock clock) {
        this.label = str;
        this.action = clock;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CustomAccessibilityAction) {
                CustomAccessibilityAction customAccessibilityAction = (CustomAccessibilityAction) obj;
                String str = customAccessibilityAction.label;
                // The label is compared by value but the action by reference, so equal labels with
                // different Clock objects are not equal.
                if (this.label.equals(str) && this.action == customAccessibilityAction.action) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses the same two fields as equals, so equal instances hash alike.
        return this.action.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CustomAccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
