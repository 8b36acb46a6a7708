package unnamed;

/** A client message of the relay protocol, named by its first array element (NegotiationOpenEvent: "NEG-OPEN"). */
public interface NamedEvent {
    String eventName();
}
