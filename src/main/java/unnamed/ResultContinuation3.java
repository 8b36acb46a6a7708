/*
 * Resumption object owned by an n53. u saves the incoming value, sets the sign bit of resultFlags,
 * and calls owner.W with null and this object.
 */
package unnamed;

public final class ResultContinuation3 extends jq0 {
   public Object value;
   public int resultFlags;

   public final n53 owner;

   public ResultContinuation3(n53 owner, jq0 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object u(Object obj) {
      this.value = obj;
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.W(null, this);
   }
}
