package unnamed;

/** A sync job's flags as RecordMapper kind 3 resets them (shape only: no caller makes that kind). */
public class SyncFlags {
    public boolean running;
    public boolean cancelled;
    public boolean dirty;
}
