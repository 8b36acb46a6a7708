package unnamed;

/** A mini app view's event log (the view's FileStore): one line per event; errors as "ERROR code url description". */
public interface EventLog {
    void appendLine(String line, boolean flush);

    default void logError(int code, String url, String description) {
        synchronized (this) {
            String line = ("ERROR " + code + ' ' + url + ' ' + description).replace('\n', ' ').replace('\r', ' ');
            appendLine(line, false);
        }
    }
}
