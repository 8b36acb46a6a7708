/*
 * Continuation for a SuspendTask. u records the result, sets the sign bit of state and calls
 * owner.b(null, this) again.
 */
package unnamed;

public final class ResumeContinuation3 extends jq0 {
   public Object value;
   public int state;
   public final SuspendTask owner;

   public ResumeContinuation3(SuspendTask owner, jq0 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object u(Object result) {
      this.value = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.b(null, this);
   }
}
