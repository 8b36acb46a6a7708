/*
 * Suspend lambda state machine. On the first resume it calls the captured two-argument function
 * with the captured scope and itself as the continuation. On the second resume it returns the
 * delivered result, and any later resume fails.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Suspend lambda that calls the captured two-argument function with the captured scope.
 */
public final class SuspendInvokeContinuation extends vp4 {

	public int label;
	public final uq1 function;
	public final Continuation scope;

	public SuspendInvokeContinuation(Continuation completion, Continuation scope, uq1 function) {
		super(completion);
		this.function = function;
		this.scope = scope;
	}

	@Override
	public final Object u(Object result) {
		switch (this.label) {
			case 0:
				// The label moves forward before the call, so a resume after the function suspends
				// goes to case 1. Each step first passes the incoming result to lf3.O.
				this.label = 1;
				lf3.O(result);

				uq1 func = this.function;
				func.getClass();
				is5.k(2, func);
				return func.g(this.scope, this);

			case 1:
				this.label = 2;
				lf3.O(result);
				return result;

			default:
				// Labels above 1 mean the coroutine has already returned.
				Errors.throwIllegalState("This coroutine had already completed");
				return null;
		}
	}
}
