// Stand-in: Ktor's HttpResponse under the renamed name yw0 (bundled library code): a() the headers, d() the body channel (c() the call's context is its owner's).
package unnamed;

public abstract class yw0 {
    public abstract qc5 a();

    public abstract Object d();
}
