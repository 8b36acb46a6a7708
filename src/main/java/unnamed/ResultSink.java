package unnamed;

/** Where a result goes; consume(value) takes a result that nobody reads. */
public interface ResultSink {
    /** Hands the sink its result (a signer request's reply Intent, BoundAction 15); false when it had one already. */
    boolean complete(Object value);

    static void consume(Object value) {
    }
}
