/*
 * Holds the saved state of a suspended Animator.animate call: three captured objects, a float, the
 * last result and the label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TransitionContinuation extends ContinuationImpl3 {
    public Animator L$2;
    public ManagedSystemUi L$0;
    public Controller L$1;
    public float F$0;
    public Object result;
    public int label;
    public final Animator this$0;

    public TransitionContinuation(Animator animateValue, Continuation completion) {
        super(completion);
        this.this$0 = animateValue;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Sets the label's sign bit before animate is re-entered with this continuation and the
        // placeholder arguments.
        this.label |= Integer.MIN_VALUE;
        return Animator.animate(this.this$0, null, null, 0.0f, 0.0f, this);
    }
}
