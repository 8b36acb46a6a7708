/*
 * UpdateStatus value holding a check time and an optional note. Equality, hashing and the text
 * form all use both fields.
 */
package unnamed;

public final class UpToDateStatus implements UpdateStatus {
    public final long checkedAt;
    public final String note;

    public UpToDateStatus(long checkedAt, String note) {
        this.checkedAt = checkedAt;
        this.note = note;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpToDateStatus)) {
            return false;
        }
        UpToDateStatus other = (UpToDateStatus) obj;
        if (this.checkedAt != other.checkedAt) {
            return false;
        }
        if (!ComposeUiHelpers2.objectsEqual(this.note, other.note)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Long.hashCode XORs the high and low halves, and a null note adds 0. Example: checkedAt 5
        // with a null note gives 5 * 31 = 155.
        int hash = Long.hashCode(this.checkedAt);
        String str = this.note;
        return (hash * 31) + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "UpToDate(checkedAt=" + this.checkedAt + ", note=" + this.note + ")";
    }
}
