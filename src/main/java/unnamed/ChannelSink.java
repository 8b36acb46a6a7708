/*
 * A sink state that is closed from the start. It reports no error and ignores close. It exposes
 * the one buffer holder created with it, and awaitContent answers false at once without
 * suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ChannelSink implements ChannelSinkState {

    public final WebSocketFrameHolder buffer = new WebSocketFrameHolder();

    @Override
    public final void close(Throwable cause) {
    }

    @Override
    public final Throwable getError() {
        return null;
    }

    @Override
    public final WebSocketFrameHolder getBuffer() {
        return this.buffer;
    }

    @Override
    public final boolean isClosed() {
        return true;
    }

    @Override
    public final Object awaitContent(int count, Continuation continuation) {
        return Boolean.FALSE;
    }
}
