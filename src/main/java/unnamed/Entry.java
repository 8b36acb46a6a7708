package unnamed;

/**
 * An entry written through a DAO's writer: the chat_state row (ChatStateRow) is one. Other roles of
 * the name (ComposeLambda2's four-value entry, DeferredTask's cached entry) add their constructors.
 */
public class Entry {
    // ComposeLambda2's four-value entry: a tombstone backtrace frame (relative pc, function name,
    // function offset, file name).
    public final long pc;
    public final String functionName;
    public final long functionOffset;
    public final String fileName;

    protected Entry() {
        this.pc = 0L;
        this.functionName = null;
        this.functionOffset = 0L;
        this.fileName = null;
    }

    public Entry(long pc, String functionName, long functionOffset, String fileName) {
        this.pc = pc;
        this.functionName = functionName;
        this.functionOffset = functionOffset;
        this.fileName = fileName;
    }
}
