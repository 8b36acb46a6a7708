// Stand-in: a Ktor client-hook interceptor under the renamed name l5 (bundled library code): it holds the hook's handler for the phase it is registered on; the stand-in pipeline keeps interceptors but does not run them.
package unnamed;

public class l5 {
    public final Object hook;
    public final Object extra;
    public final int kind;

    public l5(Object hook, Object extra, int kind) {
        this.hook = hook;
        this.extra = extra;
        this.kind = kind;
    }
}
