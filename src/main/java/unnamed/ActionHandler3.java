/*
 * Forwards a UI event to the ActionHandler2 currently held in the ValueState, passing the stored
 * ItemEntry's key; the event itself is only null-checked.
 */
package unnamed;

public final class ActionHandler3 {

   public final ItemEntry scope;
   public final ValueState stateHolder;


   public ActionHandler3(
      ItemEntry scope, ValueState stateHolder
   ) {
      this.scope = scope;
      this.stateHolder = stateHolder;
   }

   public final void handle(UiEvent event) {
      event.getClass();
      ((ActionHandler2)this.stateHolder.getValue()).onAction(this.scope.key);
   }
}
