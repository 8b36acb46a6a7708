/*
 * Wraps a one-argument callback that checks each DrawEvent's content against a predicate and
 * shared context. On a match it releases the event and sets the shared handled flag, so the caller
 * can see whether any event matched.
 */
package unnamed;

import kotlin.jvm.internal.Ref.BooleanRef;

public final class ContinuationLambda extends FunctionBase implements ActionHandler2 {

	public final int kind;

	public final Predicate put;

	public final ValidatorFactory context;

	public final BooleanRef handled;

	public ContinuationLambda(final Predicate put, final ValidatorFactory context, final BooleanRef handled, final int kind) {
		super(1);
		this.kind = kind;
		this.put = put;
		this.context = context;
		this.handled = handled;
	}

	@Override
	public final Object invoke(final Object event) {
		// kind picks a branch, but both branches run the same steps. The flag is only ever set to
		// true here and never cleared.
		switch (this.kind) {
			case 0: {
				final DrawEvent drawEvent = (DrawEvent) event;
				if (this.put.test(drawEvent.content, this.context)) {
					drawEvent.release();
					this.handled.element = true;
				}
				return UnitValue.INSTANCE;
			}
			default: {
				final DrawEvent drawEvent = (DrawEvent) event;
				if (this.put.test(drawEvent.content, this.context)) {
					drawEvent.release();
					this.handled.element = true;
				}
				return UnitValue.INSTANCE;
			}
		}
	}

}
