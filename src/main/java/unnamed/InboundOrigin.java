package unnamed;

/** Where an inbound payload came from (ActionDispatcher kind 9 passes DEFAULT). */
public enum InboundOrigin {
    DEFAULT
}
