package unnamed;

/** A value an action handler is invoked with (ActionDispatcher kind 4). */
public interface ActionPayload {
}
