package unnamed;

/**
 * Locked while unlock prompt number id, shown at startedAt (elapsed realtime), is on screen; flag
 * is carried over from the Backgrounded state that asked for it.
 */
public class Suspended implements RequestState {
    public final long id;
    public final long startedAt;
    public final boolean flag;

    public Suspended(long id, long startedAt, boolean flag) {
        this.id = id;
        this.startedAt = startedAt;
        this.flag = flag;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Suspended)) {
            return false;
        }
        Suspended that = (Suspended) other;
        return that.id == this.id && that.startedAt == this.startedAt && that.flag == this.flag;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(this.id) * 31 + Long.hashCode(this.startedAt)) * 31 + Boolean.hashCode(this.flag);
    }

    @Override
    public String toString() {
        return "Suspended(id=" + this.id + ", startedAt=" + this.startedAt + ", flag=" + this.flag + ")";
    }
}
