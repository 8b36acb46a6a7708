package unnamed;

/** A chat header with no valid peer (its tap does nothing). */
public final class DmInvalid implements DmTarget {
    public static final DmInvalid INSTANCE = new DmInvalid();

    private DmInvalid() {
    }
}
