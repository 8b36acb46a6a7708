package unnamed;

/** Clears the captured state flag, then calls setMuted with the inverted value. */
public final class PreferenceToggleAction implements ActionCallback {

	public final ChatViewModel viewModel;
	public final String key;
	public final boolean value;
	public final vm3 state;

	public PreferenceToggleAction(ChatViewModel viewModel, String key, boolean value, vm3 state) {
		this.viewModel = viewModel;
		this.key = key;
		this.value = value;
		this.state = state;
	}

	@Override
	public Object b() {
		// The flag is cleared first. setMuted then receives the inverse of the captured value.
		state.setValue(Boolean.FALSE);
		boolean newValue = !value;
		viewModel.setMuted(key, newValue);
		return hu5.a;
	}
}
