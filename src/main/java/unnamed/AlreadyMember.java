/*
 * A JoinOutcome that carries only a group name. Two instances are equal exactly when their
 * groupName strings are equal, and the hash is that string's hash.
 */
package unnamed;

public final class AlreadyMember implements JoinOutcome {
    /**
     * Must be non-null, because equals and hashCode call methods on it directly.
     */
    public final String groupName;

    public AlreadyMember(String groupName) {
        this.groupName = groupName;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AlreadyMember) && this.groupName.equals(((AlreadyMember) obj).groupName);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.groupName.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return FormatUtils.format("AlreadyMember(groupName=", this.groupName, ")");
    }
}
