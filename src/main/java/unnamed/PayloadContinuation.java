/*
 * Continuation for a PayloadStore call with name, bytes and offset fields. u stores the result,
 * sets the sign bit of state and calls source.O(0L, this, null).
 */
package unnamed;

public final class PayloadContinuation extends jq0 {
   public String name;
   public byte[] bytes;
   public long offset;
   public Object result;
   public int state;
   public final PayloadStore source;

   public PayloadContinuation(PayloadStore source, jq0 completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object u(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.source.O(0L, this, null);
   }
}
