package unnamed;

/** The holder of an ActionState2 that ActionRunnable kind 2 reads; nothing in the tree builds one. */
public class DragState2 {
    public ActionState2 state;
}
