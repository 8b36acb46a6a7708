/*
 * Forwards a stored string to a qq1 callback when b is called and always returns Unit. The state
 * chosen at construction controls only whether a null payload is passed on.
 */
package unnamed;

import kotlin.Unit;

public final class StringDispatchTask implements ActionCallback {
   public final int state;

   public final qq1 callback;
   public final String payload;

   // Every state id stands for one of several merged callbacks; only state 0 skips a null payload.
   @Override
   public final Object b() {
      int state = this.state;
      Unit unit = hu5.a;
      String payload = this.payload;
      qq1 callback = this.callback;
      switch (state) {
         case 0:
            // In state 0 a null payload is dropped without calling the callback. Every other state
            // passes it through, null included.
            if (payload != null) {
               callback.j(payload);
            }

            return unit;
         case 1:
            callback.j(payload);
            return unit;
         case 2:
            callback.j(payload);
            return unit;
         case 3:
            callback.j(payload);
            return unit;
         case 4:
            callback.j(payload);
            return unit;
         case 5:
         default:
            callback.j(payload);
            return unit;
      }
   }

   /**
    * The two-argument form always uses state 0, the null-skipping case.
    */
   public StringDispatchTask(String payload, qq1 callback) {
      this.state = 0;
      this.payload = payload;
      this.callback = callback;
   }

   public StringDispatchTask(int state, qq1 callback, String payload) {
      this.state = state;
      this.callback = callback;
      this.payload = payload;
   }
}
