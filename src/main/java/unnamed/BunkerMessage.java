package unnamed;

/** A NIP-46 message on the bunker channel (BunkerMessageSerializer): a request (BunkerRequest) or a response (PlainResponse). */
public interface BunkerMessage {
}
