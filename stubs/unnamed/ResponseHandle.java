// Stand-in: OkHttp's Response.Builder as the exchange fills it under the name ResponseHandle (bundled library code).
package unnamed;

public class ResponseHandle {
    public CodecSession session;
}
