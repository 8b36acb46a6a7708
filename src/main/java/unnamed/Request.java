package unnamed;

/** One unlock prompt to show: its id (rising per prompt) and the flag of the state that asked. */
public class Request {
    public final long id;
    public final boolean flag;
    /** The flag under the name ActionRunnable kind 1 reads (an item's checked state): the same value. */
    public final boolean checked;

    public Request(long id, boolean flag) {
        this.id = id;
        this.flag = flag;
        this.checked = flag;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Request && ((Request) other).id == this.id && ((Request) other).flag == this.flag;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.id) * 31 + Boolean.hashCode(this.flag);
    }

    @Override
    public String toString() {
        return "Request(id=" + this.id + ", flag=" + this.flag + ")";
    }
}
