package unnamed;

/** The message controller ComposeLambda2 7 sends through (core: session and scope); nothing in the tree builds that kind. */
public class MessageController {
    public final ControllerCore core = new ControllerCore();
}
