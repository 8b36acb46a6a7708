/*
 * Growable int array whose first b slots are in use.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends qc4 {
   public int[] a;
   public int b;

   @Override
   public final Object a() {
      // Returns a fresh array of exactly b elements.
      return Arrays.copyOf(this.a, this.b);
   }

   @Override
   public final void b(int requiredCapacity) {
      int[] current = this.a;
      if (current.length < requiredCapacity) {
         int doubled = current.length * 2;
         // Grows to the larger of requiredCapacity and twice the length: length 4 with 5 required
         // gives 8, with 10 required gives 10.
         this.a = Arrays.copyOf(current, requiredCapacity < doubled ? doubled : requiredCapacity);
      }
   }

   @Override
   public final int d() {
      return this.b;
   }
}
