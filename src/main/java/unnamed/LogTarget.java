package unnamed;

/** Where the app's log lines go: android.util.Log under a tag. */
public class LogTarget {
    public final String tag;

    public LogTarget(String tag) {
        this.tag = tag;
    }
}
