/*
 * Captures the arguments for one RelayUrlUtilityKt.process call and replays them whenever the
 * composer invokes it, passing the composer it receives. Returns UnitValue.INSTANCE each time.
 */
package unnamed;

public final class ProcessKeyPackageInvoker implements Invokable2 {

	public final ActionCallback last;

	public final Content other;

	public final boolean isDefault;

	public final long isDirty;

	public final Callback2 onSuspend;

	public final int before;

	public final int after;

	public ProcessKeyPackageInvoker(final ActionCallback last, final Content other, final boolean isDefault, final long isDirty, final Callback2 onSuspend, final int before, final int after) {
		this.last = last;
		this.other = other;
		this.isDefault = isDefault;
		this.isDirty = isDirty;
		this.onSuspend = onSuspend;
		this.before = before;
		this.after = after;
	}

	@Override
	public final Object invoke(final Object composer, final Object changed) {
		final UiComposer uiComposer = (UiComposer) composer;
		// The low bit is forced on in before, and Bits.changedFlags then derives the flags passed
		// to process. after is forwarded as it is.
		final int flags = Bits.changedFlags(this.before | 1);
		RelayUrlUtilityKt.process(this.last, this.other, this.isDefault, this.isDirty, this.onSuspend, uiComposer, flags, this.after);
		return UnitValue.INSTANCE;
	}

}
