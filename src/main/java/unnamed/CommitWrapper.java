/*
 * Value wrapper around a Commit: equality and hash code delegate to inner, and toString renders it
 * as Commit(inner=...).
 */
package unnamed;

public final class CommitWrapper extends Source2 {

    public final Commit inner;

    public CommitWrapper(Commit commit) {
        this.inner = commit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommitWrapper)) {
            return false;
        }
        return ComposeUiHelpers2.objectEquals(this.inner, ((CommitWrapper) obj).inner);
    }

    @Override
    public final int hashCode() {
        // Calls inner.hashCode directly, so a wrapper built with a null commit throws here.
        return this.inner.hashCode();
    }

    @Override
    public final String toString() {
        return "Commit(inner=" + this.inner + ")";
    }
}
