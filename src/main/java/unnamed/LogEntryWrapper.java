/*
 * Value wrapper around a CallLogEntry used as a LogItem: two wrappers are equal when their entries
 * are equal, and the hash code and the Log(entry=...) text come from the entry.
 */
package unnamed;

public final class LogEntryWrapper implements LogItem {

    public final CallLogEntry entry;

    public LogEntryWrapper(CallLogEntry callLogEntry) {
        this.entry = callLogEntry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogEntryWrapper)) {
            return false;
        }
        LogEntryWrapper other = (LogEntryWrapper) obj;
        // Calls entry.equals directly, so both equals and hashCode throw when the wrapper holds a
        // null entry.
        return this.entry.equals(other.entry);
    }

    @Override
    public final int hashCode() {
        return this.entry.hashCode();
    }

    @Override
    public final String toString() {
        return "Log(entry=" + this.entry + ")";
    }
}
