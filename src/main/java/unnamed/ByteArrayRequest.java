/*
 * Request backed by a body already held in memory. The constructor wraps the original request in a
 * forwarding request and builds a saved response around the bytes. It then checks the byte count
 * against the response's content length for the request method and marks the request cacheable; f
 * hands the bytes back wrapped.
 */
package unnamed;

public final class ByteArrayRequest extends i22 {

   public final byte[] data;
   public final boolean cacheable;

   public ByteArrayRequest(g22 client, m32 request, StepState response, byte[] data) {
      super(client);
      this.data = data;
      this.g = new ForwardingHttpRequest(this, request);
      // The saved response keeps references to both this request and the body bytes.
      StepState savedResponse = new StepState(this, data, response);
      this.h = savedResponse;
      Long contentLength = ComposeHelpers.getContentLength(response);
      int length = data.length;
      // Runs before cacheable is set, with the actual body length and the request method.
      AppUtils2.checkContentLength(contentLength, length, request.getMethod());
      this.cacheable = true;
   }

   @Override
   public final boolean b() {
      return this.cacheable;
   }

   @Override
   public final Object f() {
      byte[] data = this.data;
      return CryptoCborUtils.wrapBytes(data);
   }
}
