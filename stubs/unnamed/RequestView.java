// Stand-in: Ktor's request view of a call (DefaultHttpRequest(call)) under the renamed name RequestView (bundled
// library code): what a response validator's handler is given with the failure.
package unnamed;

public final class RequestView {
    public final ResponseCall call;

    public RequestView(ResponseCall call) {
        this.call = call;
    }
}
