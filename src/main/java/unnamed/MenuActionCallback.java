package unnamed;

import android.view.MenuItem;

/** Callback for item events of a {@link ja3} menu. */
public interface MenuActionCallback {

	void onActionItemClicked(ja3 mode, MenuItem item);
	/**
	 * Receives the mode together with an oa3 value.
	 */
	void onActionModeStarted(ja3 mode, oa3 config);
}
