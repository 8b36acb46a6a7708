/*
 * Captures every argument of an InputSession.render call so the call can be run again as a
 * composable lambda. On invoke it renders again with the captured values, and the flags are
 * rebuilt from the captured changed value, not from the second argument.
 */
package unnamed;

public final class SessionLambda implements SuspendFunction2 {
   public final InputValue value;
   public final ActionHandler2 onAction;
   public final LayoutSpec layout;
   public final boolean enabled;
   public final SuspendFunction2 content;
   public final InputOptions options;
   public final InputActions actions;
   public final boolean active;
   /**
    * Flag bits from the original call, reused on each replay.
    */
   public final int changed;

   public SessionLambda(InputValue value, ActionHandler2 onAction, LayoutSpec layout, boolean enabled, SuspendFunction2 content,
         InputOptions options, InputActions actions, boolean active, int changed) {
      this.value = value;
      this.onAction = onAction;
      this.layout = layout;
      this.enabled = enabled;
      this.content = content;
      this.options = options;
      this.actions = actions;
      this.active = active;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // Throws ClassCastException if the composer is not a qr1.
      qr1 qr = (qr1) composer;
      // Sets bit 0 in the captured flags, then passes them through AppUtils3.spreadBits. For
      // example, changed 6 becomes 7 before spreading.
      int updatedFlags = AppUtils3.spreadBits(this.changed | 1);
      InputSession.render(
         this.value,
         this.onAction,
         this.layout,
         this.enabled,
         this.content,
         this.options,
         this.actions,
         this.active,
         qr,
         updatedFlags
      );
      return hu5.a;
   }
}
