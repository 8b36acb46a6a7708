/*
 * An UpdateStatus value that carries the ApkInfo release needing a permission, and it is compared
 * and hashed by that release alone.
 */
package unnamed;

public final class NeedsPermission implements UpdateStatus {
    public final ApkInfo release;

    public NeedsPermission(ApkInfo release) {
        super();
        this.release = release;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        if(!(other instanceof NeedsPermission)) {
            return false;
        }
        else {
            // Delegates to ApkInfo.equals, so release must be non-null, and two instances with
            // equal releases are equal.
            return this.release.equals(((NeedsPermission)other).release) ? true : false;
        }
    }

    @Override
    public int hashCode() {
        return this.release.hashCode();
    }

    @Override
    public String toString() {
        return "NeedsPermission(release=" + this.release + ")";
    }
}
