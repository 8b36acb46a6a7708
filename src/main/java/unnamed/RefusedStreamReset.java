/*
 * Resets a stream by closing it with REFUSED_STREAM and no exception.
 */
package unnamed;

public final class RefusedStreamReset extends StreamResetHandler {

    @Override
    public final void reset(Http2Stream stream) {
        stream.close(ErrorCode.REFUSED_STREAM, null);
    }
}
