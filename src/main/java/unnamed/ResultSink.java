package unnamed;

/** Where a result goes; consume(value) takes a result that nobody reads. */
public interface ResultSink {
    static void consume(Object value) {
    }
}
