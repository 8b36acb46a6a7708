/*
 * Window-insets holder that answers each type-mask query by converting the mask with sb6.a and
 * reading the platform WindowInsets in field c. Inset results are wrapped through e82.c.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** WindowInsets holder that reads insets by type mask. */
public class Api30WindowInsetsImpl extends mb6 {

	public static final ub6 CONSUMED_INSETS;

	public Api30WindowInsetsImpl(ub6 rootWindowInsets, WindowInsets windowInsets) {
		super(rootWindowInsets, windowInsets);
	}

	public Api30WindowInsetsImpl(ub6 rootWindowInsets, Api30WindowInsetsImpl insets) {
		super(rootWindowInsets, insets);
	}

	/**
	 * Left empty here, so the call has no effect on the view.
	 */
	@Override
	public final void d(View view) {
		// Intentionally empty.
	}

	@Override
	public e82 i(int typeMask) {
		return e82.c(c.getInsets(sb6.a(typeMask)));
	}

	@Override
	public e82 j(int typeMask) {
		return e82.c(c.getInsetsIgnoringVisibility(sb6.a(typeMask)));
	}

	@Override
	public boolean u(int typeMask) {
		return c.isVisible(sb6.a(typeMask));
	}

	static {
		// Shared value built from the platform's WindowInsets.CONSUMED with a null second
		// argument.
		CONSUMED_INSETS = ub6.c(WindowInsets.CONSUMED, null);
	}
}
