/*
 * Growable byte buffer. b makes room for a required capacity, d reports how many bytes are filled,
 * and a copies the first size bytes into a new dt5, so later writes do not affect the result.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuilder extends qc4 {

   public byte[] buffer;
   public int size;

   @Override
   public final Object a() {
      byte[] copy = Arrays.copyOf(this.buffer, this.size);
      return new dt5(copy);
   }

   @Override
   public final void b(int required) {
      byte[] buffer = this.buffer;
      if(buffer.length < required) {
         // Capacity at least doubles. For example, length 8 with 10 required gives max(10, 16) =
         // 16, which keeps repeated small growth cheap.
         int capacity = Math.max(required, buffer.length * 2);
         this.buffer = Arrays.copyOf(buffer, capacity);
      }

   }

   @Override
   public final int d() {
      return this.size;
   }
}
