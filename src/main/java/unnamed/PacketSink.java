package unnamed;

/** Where a realtime socket's outgoing packets go (the transport's send side). */
public interface PacketSink {
    void send(byte[] packet);
}
