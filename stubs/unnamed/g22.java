// Stand-in: Ktor's HttpClient under the renamed name g22 (bundled library code); here only its request pipeline (j) and receive pipeline (m), which client hooks extend.
package unnamed;

public class g22 {
    public final k84 j;
    public final k84 m;
    /** The receive pipeline under the name a plugin's install reads (TypedFunction 13: listeners.register(Before, block)). */
    public final k84 listeners;

    /** execute(builder): Ktor's engine runs the call; the tree's HTTP goes over OkHttp (CoroutineLambdaLibrary.kt), no Ktor engine is here. */
    public i22 d(n32 builder) {
        throw new UnsupportedOperationException("Ktor client execute: no Ktor engine in this build");
    }

    public g22(k84 requestPipeline, k84 receivePipeline) {
        this.j = requestPipeline;
        this.m = receivePipeline;
        this.listeners = receivePipeline;
    }
}
