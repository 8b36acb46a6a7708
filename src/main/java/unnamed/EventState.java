package unnamed;

/** The state kept for an event row, looked up by the event's id (ComposableLambda5 kind 0). */
public final class EventState {
}
