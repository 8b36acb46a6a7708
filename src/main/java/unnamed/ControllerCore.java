package unnamed;

/** A message controller's core (ComposeLambda2 7): the session it sends with and the scope its sends run on. */
public class ControllerCore {
    public SessionState session;
    public kotlinx.coroutines.CoroutineScope scope;
}
