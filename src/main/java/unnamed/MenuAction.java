// A menu's action item under the name MenuAction (StateMachine kind 22 hands the chosen one on); the mini app library's entries are such items.
package unnamed;

public interface MenuAction {
}
