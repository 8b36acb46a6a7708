package unnamed;

/**
 * StateEvent implementation with no members, so it carries no state.
 */
public final class PassThroughHandler implements StateEvent {
}
