/*
 * Function whose behaviour is chosen by mode. Mode 0 wraps an a95 input in a gi4 together with a
 * fresh id and the inner function. Any other mode converts a nanosecond value to milliseconds and
 * passes it to the inner function.
 */
package unnamed;

public final class MappingFunction implements ActionHandler2 {

   public final int mode;
   public final ActionHandler2 inner;

   public MappingFunction(ActionHandler2 inner, int mode) {
      this.mode = mode;
      this.inner = inner;
   }

   @Override
   public final Object apply(Object value) {
      switch (this.mode) {
         case 0: {
            a95 input = (a95)value;
            long id;
            // The counter is read and incremented under the b95.c lock, so concurrent callers get
            // distinct ids.
            synchronized (b95.c) {
               id = b95.e++;
            }

            ActionHandler2 inner = this.inner;
            return new gi4(id, input, inner);
         }
         default:
            // nanoseconds to milliseconds
            long nanos = ((Number)value).longValue();
            // Integer division truncates, so 2,500,000 ns gives 2 ms.
            return this.inner.apply(nanos / 1000000L);
      }
   }
}
