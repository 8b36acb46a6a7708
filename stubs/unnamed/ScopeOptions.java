// Stand-in: R8-merged suspend lambdas under the renamed name ScopeOptions (bundled library code); MutexHolder's update notifications (kind 2) are the value of an EmptyFlow.
package unnamed;

public final class ScopeOptions {
    public final int kind;
    public final kotlin.coroutines.Continuation completion;
    public final int arity;

    public ScopeOptions(int kind, kotlin.coroutines.Continuation completion, int arity) {
        this.kind = kind;
        this.completion = completion;
        this.arity = arity;
    }
}
