package unnamed;

/** A JSON message the app writes (CodecUtils.toJson): filters, events, NWC and bunker payloads. No members. */
public interface Keyed {
}
