package unnamed;

/** A toggle's state (on/off), as the status labels (LambdaDispatcher 10) and the wallet card (ComposeRowRenderer) read it. */
public final class ToggleState {
    public final boolean enabled;
    /** Whether the sheet this toggle opens is shown (ToggleHandler sets it). */
    public final SnapshotState shown = kf3.a0(false);

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
    }
}
