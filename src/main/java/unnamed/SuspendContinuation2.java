/*
 * Resumption object owned by an InFlightSet. u stores the incoming value in result rather than
 * value, sets the sign bit of resultFlags, and re-enters owner.run with null and this object.
 */
package unnamed;

public final class SuspendContinuation2 extends jq0 {
   public Object result;
   public boolean isStarted;
   public int resultFlags;
   public Object value;

   public yf5 stateMachine;

   public final InFlightSet owner;

   public SuspendContinuation2(InFlightSet owner, jq0 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object u(Object obj) {
      this.result = obj;
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.run(null, this);
   }
}
