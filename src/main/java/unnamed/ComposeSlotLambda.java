/*
 * Captures thirteen slot and flag values and replays them, with the composer, into la2.t0 when g
 * runs. The constructor's changed argument and g's second argument are both unused.
 */
package unnamed;

public final class ComposeSlotLambda implements uq1 {
	public final boolean enabledFlag;
	public final boolean selectedFlag;
	public final fq1 content;
	public final fq1 extra;
	public final c90 modifier;
	public final fq1 leading;
	public final qq1 onDismiss;
	public final qq1 onSelect;
	public final fq1 subtitle;
	public final qq1 title;
	public final fq1 trailing;
	public final fq1 footer;
	public final qq1 icon;

	public ComposeSlotLambda(c90 modifier, fq1 leading, fq1 trailing, qq1 title, fq1 subtitle, boolean selected, qq1 icon, boolean disabled, qq1 onSelect, qq1 onDismiss,
							 fq1 content, fq1 footer, fq1 extra, int changed) {
		super();
		this.modifier = modifier;
		this.leading = leading;
		this.trailing = trailing;
		this.title = title;
		this.subtitle = subtitle;
		// The constructor's selected argument is stored as enabledFlag and its disabled argument
		// as selectedFlag. g forwards them in the same positions, so la2.t0 receives them in the
		// order they were passed in.
		this.enabledFlag = selected;
		this.icon = icon;
		this.selectedFlag = disabled;
		this.onSelect = onSelect;
		this.onDismiss = onDismiss;
		this.content = content;
		this.footer = footer;
		this.extra = extra;
	}

	@Override
	public final Object g(Object composerObj, Object changedObj) {
		qr1 composer = (qr1) composerObj;
		// The fixed value 24633 goes through xa3.e0 on every call.
		int changed = xa3.e0(24633);
		la2.t0(this.modifier, this.leading, this.trailing, this.title, this.subtitle, this.enabledFlag, this.icon, this.selectedFlag, this.onSelect, this.onDismiss, this.content, this.footer, this.extra, composer, changed);
		return hu5.a;
	}
}
