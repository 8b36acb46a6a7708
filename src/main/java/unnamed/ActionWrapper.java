/*
 * Adapts an Action to the ActionHandle interface.
 */
package unnamed;

public final class ActionWrapper implements ActionHandle {

  public final Action action;

  public ActionWrapper(Action action) {
    this.action = action;
  }

  @Override
  public void run() {
    // Only dereferences the wrapped action, so run throws NullPointerException when action is null
    // and otherwise has no effect.
    this.action.getClass();
  }
}
