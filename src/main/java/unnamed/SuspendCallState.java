/*
 * Kotlin continuation frame for a RelayClient suspend call. Its fields keep that call's locals
 * across suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallState extends ContinuationImpl3 {

	public String serializedEvent;

	public String relayUrl;

	public StoredGroup group;

	public int savedInt;

	public Object result;

	public int label;

	public final RelayClient owner;

	public SuspendCallState(final RelayClient owner, final Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// Setting the sign bit marks the call as resumed before re-entering resumeWith.
		this.label |= Integer.MIN_VALUE;
		return this.owner.resumeWith(null, null, 0, this);
	}

}
