// Stand-in: Ktor's HttpResponse under the renamed name yw0 (bundled library code): a() the headers, c() the call's
// coroutine context, d() the body channel (a ca5 source).
package unnamed;

public abstract class yw0 {
    public abstract qc5 a();

    public abstract kotlin.coroutines.CoroutineContext c();

    public abstract ca5 d();
}
