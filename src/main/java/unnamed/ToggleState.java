package unnamed;

/** A toggle's state (on/off), as the status labels (LambdaDispatcher 10) and the wallet card (ComposeRowRenderer) read it. */
public final class ToggleState {
    public final boolean enabled;

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
    }
}
