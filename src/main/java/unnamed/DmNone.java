package unnamed;

/** A group's header: no peer to open. */
public final class DmNone implements DmTarget {
    public static final DmNone INSTANCE = new DmNone();

    private DmNone() {
    }
}
