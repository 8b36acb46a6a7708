/*
 * Two-argument callback that captures ten parameters at construction and replays them into wb.a
 * with the composer when g runs. The constructor's changed argument is not kept, and g ignores its
 * second argument.
 */
package unnamed;

public final class ComposeContentLambda2 extends dh2 implements uq1 {
	public final boolean enabled;
	public final fq1 shape;
	public final ek3 color;
	public final long background;
	public final cv4 border;
	public final eb4 typography;
	public final s55 padding;
	public final long elevation;
	public final float alpha;
	public final sk0 onClick;

	public ComposeContentLambda2(boolean enabled, fq1 shape, ek3 color, long background,
						  cv4 border, eb4 typography, s55 padding, long elevation, float alpha, sk0 onClick, int changed) {
		super(2);
		this.enabled = enabled;
		this.shape = shape;
		this.color = color;
		this.background = background;
		this.border = border;
		this.typography = typography;
		this.padding = padding;
		this.elevation = elevation;
		this.alpha = alpha;
		this.onClick = onClick;
	}


	@Override
	public final Object g(Object composerObj, Object changedObj) {
		qr1 composer = (qr1) composerObj;
		// The flags come from the constant 49 rather than from the caller, so every replay passes
		// the same value.
		int changed = xa3.e0(49);

		wb.a(this.enabled, this.shape, this.color, this.background, this.border, this.typography,
				this.padding, this.elevation, this.alpha, this.onClick, composer, changed);
		return hu5.a;
	}
}
