package unnamed;

/** Where the app's log lines go: android.util.Log under a tag. */
public class LogTarget implements LogSink {
    public final String tag;

    public LogTarget(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        android.util.Log.d(tag, message);
    }
}
