package unnamed;

import kotlin.coroutines.Continuation;

/** A byte channel's read side as ChannelSink implements it; its other implementors are not in the tree. */
public interface ChannelSinkState {
    void close(Throwable cause);

    Throwable getError();

    WebSocketFrameHolder getBuffer();

    boolean isClosed();

    Object awaitContent(int count, Continuation continuation);
}
