/*
 * Continuation for owner.listKeysFromP. Resuming it stores the result, sets the sign bit of
 * resultState and calls listKeysFromP again, passing itself as the only argument.
 */
package unnamed;

public final class SuspendCallState3 extends Continuation2 {
    public KeyListing listing;
    public Stage stage;
    public Object result;
    public int resultState;
    public final SuspendOwner owner;

    public SuspendCallState3(SuspendOwner owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return owner.listKeysFromP(this);
    }
}
