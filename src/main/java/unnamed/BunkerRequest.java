package unnamed;

/** A NIP-46 request as the bunker channel names it: SignerRequest is the one class (id, method, params). */
public interface BunkerRequest extends BunkerMessage {
}
