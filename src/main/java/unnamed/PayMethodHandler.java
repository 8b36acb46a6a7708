/*
 * Registers the method name "pay" and carries the PaymentDetails it applies to.
 */
package unnamed;

public final class PayMethodHandler extends MethodHandler {
   public final PaymentDetails request;

   public PayMethodHandler(PaymentDetails request) {
      super("pay");
      this.request = request;
   }

}
