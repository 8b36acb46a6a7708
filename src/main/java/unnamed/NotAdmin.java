/*
 * GroupStatus variant that carries a single group name and is compared and hashed solely by that
 * name.
 */
package unnamed;

public final class NotAdmin implements GroupStatus {
    public final String groupName;

    public NotAdmin(String str) {
        this.groupName = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotAdmin)) {
            return false;
        }
        NotAdmin notAdmin = (NotAdmin) other;
        // groupName.equals has no null guard, so a null name throws here and in hashCode.
        return this.groupName.equals(notAdmin.groupName);
    }

    @Override
    public final int hashCode() {
        return this.groupName.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelpers.concat("NotAdmin(groupName=", this.groupName, ")");
    }
}
