/*
 * Kotlin continuation frame that stores the resumed result, sets the sign bit of label, and
 * re-enters owner.suspendStep.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallState2 extends ContinuationImpl3 {

	public Object result;

	public int label;

	public final ContinuationOwner2 owner;

	public SuspendCallState2(final ContinuationOwner2 owner, final Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.suspendStep(null, this);
	}

}
