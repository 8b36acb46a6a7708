// Stand-in: R8-merged suspend lambdas under the renamed name RemoteLoader (kinds 2..5: the MLS manager's four loaders that LambdaAdapter case 6 launches).
package unnamed;

import kotlin.coroutines.Continuation;

/** Their bodies are not in the tree: running one throws (the MLS part writes them). */
public class RemoteLoader extends SuspendLambda implements SuspendFunction2 {
    public final Object owner;
    public final int kind;

    public RemoteLoader(Object owner, Continuation completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new RemoteLoader(this.owner, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((RemoteLoader) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        throw new IllegalStateException("RemoteLoader kind " + this.kind + " has no body in the tree");
    }
}
