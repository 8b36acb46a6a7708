package unnamed;

/** Where an error is reported (a screen's error state). */
public interface ErrorSink {
    void report(Throwable error);

    /** The spelling NotifyEventDispatcher (onEvent) uses. */
    default void post(Throwable error) {
        report(error);
    }
}
