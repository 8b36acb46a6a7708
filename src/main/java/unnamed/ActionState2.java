package unnamed;

/** The state ActionRunnable kind 2 reads and clears (consumed); nothing in the tree builds one. */
public class ActionState2 {
    public boolean consumed;
}
