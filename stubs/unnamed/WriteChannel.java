// Stand-in: Ktor's ByteWriteChannel under the readable name WriteChannel (bundled library code).
package unnamed;

public interface WriteChannel {
    /** Closes the channel with the cause; readers see it failed. */
    void cancel(Throwable cause);

    /** Flushes what is buffered and closes the channel normally. */
    void flushAndClose();
}
