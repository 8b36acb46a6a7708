package unnamed;

/** The mini app bridge's name of its JSON parser: the shared Json (JsonCodec implements it). */
public interface PayloadParser {
}
