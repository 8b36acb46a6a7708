/*
 * Resumption object owned by an r53. u stores the incoming value, sets the sign bit of
 * resultFlags, and re-enters owner.a with this object.
 */
package unnamed;

public final class ResultContinuation22 extends jq0 {
   public Object value;
   public int resultFlags;

   public final r53 owner;

   public ResultContinuation22(r53 owner, jq0 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object u(Object obj) {
      this.value = obj;
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.a(this);
   }
}
