package unnamed;

/** Callback that receives a {@link ja3} menu. */
public interface ActionModeFinishListener {

	/**
	 * Implementations receive only the menu, not the mode.
	 */
	void onActionModeFinished(ja3 menu);
}
