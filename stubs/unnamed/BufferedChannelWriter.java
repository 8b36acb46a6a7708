// Stand-in: Ktor's buffered ByteWriteChannel under the readable name BufferedChannelWriter (bundled library code): its write buffer and a flush (a suspend function: the continuation last).
package unnamed;

public interface BufferedChannelWriter extends WriteChannel {
    WebSocketFrameHolder writeBuffer();

    Object flush(Object continuation);
}
