package unnamed;

/** An inbound message as ActionDispatcher kind 9 hands it to MarmotInboundProcessor: its payload. */
public class InboundEnvelope {
    public final Object payload;

    public InboundEnvelope(Object payload) {
        this.payload = payload;
    }
}
