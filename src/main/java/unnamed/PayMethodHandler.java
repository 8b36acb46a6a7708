package unnamed;

/**
 * Handles the "pay" method, and the request stays fixed after construction.
 */
public final class PayMethodHandler extends MethodHandler {
   public final PayRequest request;

   public PayMethodHandler(PayRequest request) {
      super("pay");
      this.request = request;
   }

}
