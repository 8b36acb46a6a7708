package unnamed;

/** The status ComposeLambda's header button reads (kind 0): the action is offered only while enabled. What else it holds is not in the tree. */
public class ActionAvailability {
    public final boolean enabled;

    public ActionAvailability(boolean enabled) {
        this.enabled = enabled;
    }
}
