// Stand-in: Ktor's HttpClientCall under the renamed name i22 (bundled library code): its client, request (g) and
// response (h); b() = allowDoubleReceive, f() = the response's content.
package unnamed;

public abstract class i22 {
    public final g22 client;
    public HttpRequestData g;
    public yw0 h;

    public i22(g22 client) {
        this.client = client;
    }

    public boolean b() {
        return false;
    }

    public Object f() {
        return h.d();
    }

    /** response. */
    public yw0 e() {
        return h;
    }

    // For HttpRequestCoroutine: HttpClientCall.response and its coroutineContext (the response's).
    public yw0 getResponse() {
        return h;
    }

    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return h.c();
    }
}
