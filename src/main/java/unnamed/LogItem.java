package unnamed;

/** The call log effect (LogEntryWrapper: write this entry). */
public interface LogItem extends CallAction {
}
