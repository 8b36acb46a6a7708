/*
 * Stored call that re-runs the Keys.layout composable with the twelve layout arguments it
 * captured, each time it is invoked with a composer. The two flag words it also captured are
 * spread before being passed, so every invocation repeats the original call apart from the
 * composer. The second argument of invoke does not reach the layout call.
 */
package unnamed;

import java.util.Map;

public final class LayoutLambda extends dh2 implements SuspendFunction2 {

   public final Content scope;
   public final LayoutMeasurer measurer;
   public final ActionHandler2 state;
   public final boolean enabled;
   public final Map cache;
   public final Colors density;
   public final int width;
   public final boolean reverse;
   public final int height;
   public final int spacing;
   public final ArrangementSpec arrangement;
   public final ActionHandler2 modifier;
   public final int mask;
   public final int changed2;

   /**
    * The constructor only records the arguments; nothing is computed until invoke.
    */
   public LayoutLambda(Content scope, LayoutMeasurer measurer, ActionHandler2 state, boolean enabled, Map cache, Colors density, int width, boolean reverse, int height, int spacing, ArrangementSpec arrangement, ActionHandler2 modifier, int mask, int changed2) {
      super(2);
      this.scope = scope;
      this.measurer = measurer;
      this.state = state;
      this.enabled = enabled;
      this.cache = cache;
      this.density = density;
      this.width = width;
      this.reverse = reverse;
      this.height = height;
      this.spacing = spacing;
      this.arrangement = arrangement;
      this.modifier = modifier;
      this.mask = mask;
      this.changed2 = changed2;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      qr1 composer = (qr1) composerArg;
      ((Number)changedArg).intValue();
      // Bit 0 is forced on in the first flag word before spreading, while changed2 is spread
      // unchanged; for example, mask 6 becomes 7.
      int flags = AppUtils3.spreadBits(this.mask | 1);
      int flags2 = AppUtils3.spreadBits(this.changed2);
      Keys.layout(this.scope, this.measurer, this.state, this.enabled, this.cache, this.density, this.width, this.reverse, this.height, this.spacing, this.arrangement, this.modifier, composer, flags, flags2);
      // Returns the shared unit value, since the composable call produces no result.
      return hu5.a;
   }
}
