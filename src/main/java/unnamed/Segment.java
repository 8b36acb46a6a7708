/*
 * Immutable pair of an int from and an admin string, with value equality, hashing and toString
 * over both.
 */
package unnamed;

public final class Segment {
    public final int from;
    public final String admin;

    public Segment(int from, String admin) {
        this.from = from;
        this.admin = admin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Segment)) {
            return false;
        }
        Segment segment = (Segment) obj;
        // admin is compared with equals, so a null admin throws here and in hashCode.
        if (this.from == segment.from && this.admin.equals(segment.admin)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.from) * 31;
        return this.admin.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        // Segment(5, "x") prints as "Segment(from=5, admin=x)".
        return "Segment(from=" + this.from + ", admin=" + this.admin + ')';
    }

}
