/*
 * Finished sync outcome for one group: its id, the added and missing lists, and a summary text.
 * Equality and hashing cover all four fields.
 */
package unnamed;

import java.util.List;

public final class SyncDoneResult extends SyncResult {
    public final String groupId;
    public final List added;
    public final List missing;
    public final String summary;

    public SyncDoneResult(String groupId, String summary, List added, List missing) {
        // groupId, missing and summary must be non-null, since getClass throws
        // NullPointerException on null. added may be null, which is why hashCode uses
        // Objects.hashCode for it.
        groupId.getClass();
        missing.getClass();
        summary.getClass();

        this.groupId = groupId;
        this.added = added;
        this.missing = missing;
        this.summary = summary;
    }

    @Override
    public final String toString() {
        String s1 = groupId;
        List list1 = added;
        List list2 = missing;
        String s2 = summary;
        return "Done(groupId=" + s1 + ", added=" + list1 + ", missing=" + list2 + ", summary=" + s2 + ")";
    }

    @Override
    public final int hashCode() {
        // The hash is built as ((groupId * 31 + hash(added)) * 31), combined with missing through
        // HashUtils.combine with 31, and then summary's hash is added.
        return summary.hashCode() + HashUtils.combine(missing, (groupId.hashCode() * 31 + java.util.Objects.hashCode(added)) * 31, 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SyncDoneResult) {
                SyncDoneResult o = (SyncDoneResult) other;
                // objectsEqual is used for every field, so a null added on both sides counts as
                // equal.
                if (ComposeUiHelpers2.objectsEqual(groupId, o.groupId)
                    && ComposeUiHelpers2.objectsEqual(added, o.added)
                    && ComposeUiHelpers2.objectsEqual(missing, o.missing)
                    && ComposeUiHelpers2.objectsEqual(summary, o.summary)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
