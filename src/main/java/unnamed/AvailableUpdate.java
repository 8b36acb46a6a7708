/*
 * Update status that wraps one ApkInfo release; equality, hash and text form all come from that
 * release, so two instances with equal releases are interchangeable.
 */
package unnamed;

public class AvailableUpdate implements UpdateStatus {
    public final ApkInfo release;

    public AvailableUpdate(ApkInfo release) {
        this.release = release;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AvailableUpdate)) return false;
        return release.equals(((AvailableUpdate) other).release);
    }

    @Override
    public final int hashCode() {
        return release.hashCode();
    }

    @Override
    public final String toString() {
        return "Available(release=" + release + ")";
    }
}
