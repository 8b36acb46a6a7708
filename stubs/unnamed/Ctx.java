// Stand-in: Compose's DialogProperties under the readable name Ctx (bundled library code).
package unnamed;

public final class Ctx {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final boolean usePlatformDefaultWidth;

    public Ctx(boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth) {
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.usePlatformDefaultWidth = usePlatformDefaultWidth;
    }

    /** DialogProperties(..., mask): every masked argument takes its default (true). */
    public Ctx(int mask) {
        this(true, true, true);
    }
}
