/*
 * Holds the saved state of a suspended Collector.collect call, with text and operations as extra
 * slots. u stores the result, sets the top bit of label and re-enters collect.
 */
package unnamed;

public final class CollectorCollectContinuation extends jq0 {
   public String text;
   public StorageOperations operations;
   public Object result;
   public int label;
   public final Collector owner;

   public CollectorCollectContinuation(Collector owner, jq0 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object u(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
