package unnamed;

/** Locked, and an unlock prompt is due; flag: the prompt was asked for by the user. */
public class Backgrounded implements RequestState {
    public final boolean flag;

    public Backgrounded(boolean flag) {
        this.flag = flag;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Backgrounded && ((Backgrounded) other).flag == this.flag;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.flag);
    }

    @Override
    public String toString() {
        return "Backgrounded(flag=" + this.flag + ")";
    }
}
