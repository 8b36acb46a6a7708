package unnamed;

/** Event timestamps: the current time in seconds. */
public final class TimeUtil {
    private TimeUtil() {
    }

    public static long nowSeconds() {
        return System.currentTimeMillis() / 1000L;
    }
}
