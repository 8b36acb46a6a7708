/*
 * Immutable value describing the audio route choices shown to the user: the options, the id of the
 * active one, the current selection, an optional hint and whether Bluetooth permission is missing.
 * findActiveOption resolves the active option from the id, and equals, hashCode and toString cover
 * all five fields.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class AudioRouteUi {
    public final List options;
    public final Integer activeId;
    public final AudioSelection selection;
    public final String hint;
    public final boolean bluetoothPermissionMissing;

    public AudioRouteUi(List options, Integer activeId, AudioSelection selection, String hint, boolean bluetoothPermissionMissing) {
        // Only selection is null-checked, but findActiveOption and hashCode also dereference
        // options, so options must not be null either.
        selection.getClass();
        this.options = options;
        this.activeId = activeId;
        this.selection = selection;
        this.hint = hint;
        this.bluetoothPermissionMissing = bluetoothPermissionMissing;
    }

    /** findActiveOption() as the route picker (ComposeUtils.ContentPanel) names it. */
    public final AudioOption selectedRoute() {
        return findActiveOption();
    }

    /**
     * Returns the first option whose id equals activeId, or null when activeId is null or nothing
     * matches. For options with ids 1 and 2 and an activeId of 2, it returns the second option.
     */
    public final AudioOption findActiveOption() {
        Iterator it = this.options.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                int optionId = ((AudioOption) next).id;
                Integer activeIdValue = this.activeId;
                if (activeIdValue == null || optionId != activeIdValue) {
                    continue;
                }
                return (AudioOption) next;
            }
            break;
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioRouteUi)) {
            return false;
        }
        AudioRouteUi that = (AudioRouteUi) other;
        if (!ComposeUiHelpers2.objectsEqual(this.options, that.options)) {
            return false;
        }
        if (!ComposeUiHelpers2.objectsEqual(this.activeId, that.activeId)) {
            return false;
        }
        if (!ComposeUiHelpers2.objectsEqual(this.selection, that.selection)) {
            return false;
        }
        if (!ComposeUiHelpers2.objectsEqual(this.hint, that.hint)) {
            return false;
        }
        return this.bluetoothPermissionMissing == that.bluetoothPermissionMissing;
    }

    @Override
    public final int hashCode() {
        // Combines the same fields that equals compares, in the same order, with multiplier 31 and
        // 0 for a null activeId or hint, so equal objects hash equally.
        int result = this.options.hashCode();
        int activeHash = (this.activeId == null) ? 0 : this.activeId.hashCode();
        result = (result * 31) + activeHash;
        result = (result * 31) + this.selection.hashCode();
        int hintHash = (this.hint == null) ? 0 : this.hint.hashCode();
        result = (result * 31) + hintHash;
        int bHash = Boolean.hashCode(this.bluetoothPermissionMissing);
        return (result * 31) + bHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AudioRouteUi(options=");
        sb.append(this.options);
        sb.append(", activeId=");
        sb.append(this.activeId);
        sb.append(", selection=");
        sb.append(this.selection);
        sb.append(", hint=");
        sb.append(this.hint);
        sb.append(", bluetoothPermissionMissing=");
        return FormatUtils.appendAndBuild(sb, this.bluetoothPermissionMissing, ")");
    }

    /**
     * Default state: no options, no active route, AudioSelectionDefault.INSTANCE, no hint, and
     * permission not reported missing.
     */
    public AudioRouteUi() {
        this(EmptyLists.EMPTY, null, AudioSelectionDefault.INSTANCE, null, false);
    }
}
