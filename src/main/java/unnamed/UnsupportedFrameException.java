/*
 * Argument error for an unrecognized BytePayload frame; its message includes the frame's text. a()
 * builds a fresh copy for the same frame and sets this exception as the copy's cause.
 */
package unnamed;

public final class UnsupportedFrameException extends IllegalArgumentException implements tq0 {
    public final BytePayload frame;

    public UnsupportedFrameException(BytePayload frame) {
        super("Unsupported frame type: " + frame);
        frame.getClass();
        this.frame = frame;
    }

    @Override
    public final Throwable a() {
        UnsupportedFrameException exception = new UnsupportedFrameException(this.frame);
        exception.initCause(this);
        return exception;
    }
}
