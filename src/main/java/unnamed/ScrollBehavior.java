/*
 * Nested-scroll connection over a pager state. On pre-scroll from source 1, it consumes horizontal
 * movement only while the pager rests between pages, limited to the distance to the adjacent page
 * boundaries. A post-fling from source 2 with nonzero horizontal velocity throws
 * CancellationException, and every other case reports zero consumed.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

public final class ScrollBehavior implements ScrollConnection {
   public final DerivedIntStateHolder state;

   public ScrollBehavior(DerivedIntStateHolder state) {
      this.state = state;
   }

   @Override
   public final Object fling(long consumed, long available, Continuation completion) {
      long velocity = VelocityBits.copy(available, 0.0F, 0.0F, 1);
      return new VelocityBits(velocity);
   }

   @Override
   public final long onPostFling(long consumed, int source, long available) {
      // The upper 32 bits of available hold the x component as float bits. Only a nonzero x from
      // source 2 cancels.
      if (source == 2 && Float.intBitsToFloat((int)(available >> 32)) != 0.0F) {
         throw new CancellationException("Scroll cancelled");
      }

      return 0L;
   }

   @Override
   public final long onPreScroll(int source, long available) {
      if (source == 1) {
         PageScrollState pager = this.state;
         // An offset at or below 1e-6 counts as aligned, so nothing is consumed.
         if (Math.abs(pager.offsetFraction()) > 1.0E-6D) {
            // Example: offsetFraction 0.25 with page size plus spacing 400 gives lower 100 and
            // upper 400*-1+100 = -300. The swap below then makes the range [-300, 100].
            float lower = pager.offsetFraction() * pager.pageSizeWithSpacing();
            float upper = (pager.layoutInfo().pageSize + pager.layoutInfo().pageSpacing) * -Math.signum(pager.offsetFraction()) + lower;
            if (pager.offsetFraction() > 0.0F) {
               float swap = upper;
               upper = lower;
               lower = swap;
            }

            // The x delta is clamped into that range and negated before dispatch. The dispatched
            // result is negated back so consumption is reported in the caller's sign.
            float delta = -RangeUtils.coerceIn(Float.intBitsToFloat((int)(available >> 32)), lower, upper);
            float consumedX = -pager.scrollableState.dispatchRawDelta(delta);
            float y = Float.intBitsToFloat((int)(available & 0xffffffffL));
            long x = Float.floatToRawIntBits(consumedX);
            // packs x into the high and y into the low 32 bits
            return Float.floatToRawIntBits(y) & 0xffffffffL | x << 32;
         }
      }

      return 0L;
   }
}
