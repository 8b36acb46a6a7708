/*
 * Continuation object for owner.resolveUriMetadata that stores the resumed result and a label.
 */
package unnamed;

public final class ResolveUriMetadataContinuation extends jq0 {
   public Object result;
   public int label;
   public final TaskDispatcher owner;

   public ResolveUriMetadataContinuation(TaskDispatcher owner, jq0 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object u(Object result) {
      this.result = result;
      // Sets the top bit of label and then re-enters resolveUriMetadata, passing null as the first
      // argument and this object as its continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resolveUriMetadata(null, this);
   }
}
